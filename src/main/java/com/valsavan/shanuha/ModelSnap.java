package com.valsavan.shanuha;

public class ModelSnap {

    String title ;
    String desc  ;

    String pdff  ;
    int photo  ;


    public ModelSnap(String title, String desc,String pdff, int photo) {
        this.title = title;
        this.desc = desc;
        this.photo = photo;
        this.pdff = pdff;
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

    public String getPdff() {
        return pdff;
    }
}
