package com.midevia.ecdplatform.appandroid.bean;

import java.io.Serializable;

public class Menu implements Serializable {
    private String Name;
    private int Res;

    public Menu(String Name,int Res){
        this.Name=Name;
        this.Res=Res;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getRes() {
        return Res;
    }

    public void setRes(int res) {
        Res = res;
    }
}
