/*
 * Holds one book row: title, the desc text shown on the row, the PDF file name handed to the
 * reader screens, and a drawable resource id for its image.
 */
package com.valsavan.shanuha;

public class ModelSnap {

    String title ;
    String desc  ;

    String pdf  ;
    int photo  ;


    public ModelSnap(String title, String desc,String pdf, int photo) {
        this.title = title;
        this.desc = desc;
        this.photo = photo;
        this.pdf = pdf;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }


    public int getPhoto() {
        return photo;
    }

    public String getPdf() {
        return pdf;
    }
}
