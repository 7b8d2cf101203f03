/*
 * Builds the main screen: a toolbar, a search field and a list of 36 book entries, each made from
 * four parallel hard-coded arrays and handed to ListViewAdapter. Every change in the search text
 * calls the adapter's filter, which rewrites the arrayList field in place, so that field holds
 * only the matches while a query is active. The back button first collapses an open search field
 * before leaving the screen, and two header views either finish the screen or open About.
 */
package com.valsavan.shanuha;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public class MainActivity  extends AppCompatActivity {

    Animation one ;
    Animation two ;
    ListView listView;
    TextView txt_main;
    ListViewAdapter  adapter;
    SearchView searchV;


   String[] title;
   String[] desc;
   String[] pdf;
   int[]    photo;
    /**
     * Passed to the adapter as its displayed list; the adapter's filter clears and refills this
     * same object.
     */
    ArrayList<ModelSnap> arrayList = new ArrayList<ModelSnap>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Closes this screen and returns to whatever activity started it.
        findViewById(R.id.back_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.about_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), About.class);
                startActivity(intent);
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run first, otherwise getSupportActionBar returns null and the
        // setTitle call below fails.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("الجزائر");

        // photo, title, desc and pdf are parallel arrays: index i of each describes the same book,
        // and all four hold 36 items.
        photo=new int[]{
               R.drawable.book1,R.drawable.book2,R.drawable.book3,R.drawable.book4,R.drawable.book5,
                R.drawable.book6,R.drawable.book7,R.drawable.book8,R.drawable.book9,R.drawable.book10,
                R.drawable.book11,R.drawable.book12,R.drawable.book13,R.drawable.book14,R.drawable.book15,
                R.drawable.book16,R.drawable.book17,R.drawable.book18,R.drawable.book19,R.drawable.book20,
                R.drawable.book21,R.drawable.book22,R.drawable.book23,R.drawable.book24,R.drawable.book25,
                R.drawable.book26,R.drawable.book27,R.drawable.book28,R.drawable.book29,R.drawable.book30,
                R.drawable.book31,R.drawable.book32,R.drawable.book33,R.drawable.book34,R.drawable.book35,
                R.drawable.book36
                        };

        title = new String[] {
                "مسند أبي بكر الصديق رضي الله عنه",
                "مسند وائل ابن حجر الحضرمي",
                "سنن النسائي",
                "مسند أبي بكرة",
                "ثلاثيات مسند السنن",
                "موطأ الإمام مالك",
                "سنن الدارمي",
                "علم فواصل",
                "سد الذرائع",
                "رسالة في مكائد الشيطان",
                "رسالة في أصول الفقه",
                "الفانيد في اسانيد الشيخ سالم",
                "المنتقى لإبن الجارود",
                "الأربعون العجلونية والأوائل السنبلية",
                "بطل ثائر منسي من التاريخ",
                "رسالة الماجستير للشيخ سالم منصور",
                "أحكام النكاح",
                "أسانيدي",
                "أصول الفقه",
                "الأخ الصديق",
                "الردة وأحكامها",
                "الفقه الموسع",
                "الناسخ والمنسوخ",
                "ثنائيات الإمام مالك",
                "أصول الفقه",
                "مقدمة عن المنافقين",
                "ملخص لقواعد النحو",
                "من نور العرش برواية الأزرق عن ورش",
                "الفقه الشافعي",
                "عمل اليوم والليلة لإبن السني",
                "حل مشكلات في البخاري",
                "تغيرات في الباعث الحثيث",
                "فوائد من كتاب العلم للإمام البخاري",
                "إتحاف المريد بأسانيد ومرويات الشيخ سالم",
                "أسانيد الشيخ سالم منصور",
                "مختصر آيات الأحكام"
        };
        // Each desc string appears on its row after the adapter's fixed label.
        desc = new String[] {
                "499",
                "159",
                "937",
                "131",
                "93",
                "437",
                "637",
                "50",
                "36",
                "6",
                "86",
                "49",
                "1114",
                "112",
                "31",
                "314",
                "12",
                "8",
                "149",
                "20",
                "16",
                "13",
                "104",
                "154",
                "20",
                "7",
                "10",
                "489",
                "313",
                "488",
                "132",
                "93",
                "53",
                "434",
                "3",
                "293"
        };

        // These file names travel unchanged as the pdfBook extra to whichever reader activity is
        // picked in the row dialog.
        pdf= new String[] {
                "book1.pdf",
                "book2.pdf",
                "book3.pdf",
                "book4.pdf",
                "book5.pdf",
                "book6.pdf",
                "book7.pdf",
                "book8.pdf",
                "book9.pdf",
                "book10.pdf",
                "book11.pdf",
                "book12.pdf",
                "book13.pdf",
                "book14.pdf",
                "book15.pdf",
                "book16.pdf",
                "book17.pdf",
                "book18.pdf",
                "book19.pdf",
                "book20.pdf",
                "book21.pdf",
                "book22.pdf",
                "book23.pdf",
                "book24.pdf",
                "book25.pdf",
                "book26.pdf",
                "book27.pdf",
                "book28.pdf",
                "book29.pdf",
                "book30.pdf",
                "book31.pdf",
                "book32.pdf",
                "book33.pdf",
                "book34.pdf",
                "book35.pdf",
                "book36.pdf"
        };



        listView  = findViewById(R.id.listView);
        searchV   = findViewById(R.id.searchView);

        // The toolbar and the list play two different animations from the anim resources as the
        // screen opens.
        one = AnimationUtils.loadAnimation(this, R.anim.one);
        two = AnimationUtils.loadAnimation(this, R.anim.two);
        toolbar.startAnimation(two);
        listView.startAnimation(one);

        // Loops over title's length and reads the same index from the other three arrays, so a
        // shorter desc, pdf or photo array throws ArrayIndexOutOfBoundsException; the list must be
        // complete before the adapter is built because the adapter copies it only once, in its
        // constructor.
        for (int i = 0; i < title.length; i++) {
            arrayList.add(new ModelSnap(title[i], desc[i],pdf[i],photo[i]));
        }

        adapter = new ListViewAdapter(MainActivity.this, arrayList);
        listView.setAdapter(adapter);
        searchV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the collapsed field expands it and opens the text box, not
                // just the search icon.
                searchV.onActionViewExpanded();
                searchV.setIconified(false);
            }
        });

        searchV.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView; the list is already
                // filtered by the text-change callback.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty or null query calls filter with an empty string, which restores all 36
                // entries; any other text narrows the list by title. Returning true marks the
                // change as handled.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(newText);
                }
                return true;
            }
        });

    }
    @Override
    public void onBackPressed() {
        // While the search field is expanded, back only collapses it; once it is collapsed, back
        // leaves the screen as usual.
        if(!searchV.isIconified()) {
            searchV.setIconified(true);
            searchV.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }

}
