/*
 * Holds one wallet entry: an int image and three strings passed in as point, rupee and adget, all
 * set by the constructor and exposed through getters with no setters.
 */
package com.solbelia.allvideostatus.Model;

public class WalletModel {

    String adPoint, adRupee, adGet;
    int image;

    public WalletModel(int image, String point, String rupee, String adget)
    {
        adPoint=point;
        adRupee=rupee;
        adGet=adget;
        this.image=image;
    }

    public String getAdpoint(){
        return  adPoint;
    }

    public String getAdrupee(){
        return adRupee;
    }
    public String getAdget(){return adGet;}
    public int getImage(){
        return image;
    }



}
