/*
 * Opens a bundled PDF asset, named by the launching intent, in a PDFView, and leaves the swipe
 * direction to an overridable hook so a subclass can flip it.
 */
package com.valsavan.shanuha;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

// Shows the book that ListViewAdapter sends in "pdfBook", swiping horizontally
public class BookPdf extends AppCompatActivity {

    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_pdf);

        pdfView = findViewById(R.id.pdfView);
        pdfView.fromAsset(getIntent().getStringExtra("pdfBook"))
                .swipeHorizontal(swipeHorizontal())
                .load();
    }

    /**
     * This hook is read once during onCreate, and BookPdf2 overrides it to return false.
     */
    boolean swipeHorizontal() {
        return true;
    }
}
