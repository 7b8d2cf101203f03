package com.valsavan.shanuha;

// Shows the same book as BookPdf, scrolling vertically
public class BookPdf2 extends BookPdf {

    /**
     * Returning false makes the viewer report isSwipeVertical() as true, which BookPdfTest checks.
     */
    @Override
    boolean swipeHorizontal() {
        return false;
    }
}
