/*
 * Holds the values behind one displayed item. Each of its four constructors fills a different
 * group of fields: name, rupees and thumbnail; username, image and money; app name, icon and link;
 * or a single image number. Fields that a constructor skips keep their defaults, so their getters
 * return null or 0 until a setter fills them.
 */
package com.solbelia.allvideostatus.Model;

public class HomeModel {

    private String name,userimage,username,Money,App_Name,Link,Icon;
    private int rupees, thumbnail,secondvw_img;

    public HomeModel(String name, int rupees, int thumbnail) {

        this.name=name;
        this.rupees=rupees;
        this.thumbnail=thumbnail;
    }

    public void setUsername(String username){
        this.username=username;
    }

    public void setUserimage(String userimage){
        this.userimage=userimage;
    }

    public String getUsername(){
        return username;
    }
    public String getUserimage(){return userimage;}
    public String getMoney(){
        return Money;
    }

    /**
     * Rupees, thumbnail and secondvw_img stay 0 for an object built this way.
     */
    public HomeModel(String user, String img, String money) {

        this.username=user;
        this.Money=money;
        this.userimage=img;
    }

    public String getApp_Name(){
        return App_Name;
    }
    public String getIcon(){
        return Icon;
    }
    public String getLink(){
        return Link;
    }

    public HomeModel(int image,String name, String icon, String Link){
        this.App_Name=name;
        this.Icon=icon;
        this.Link=Link;


    }
    /**
     * Every string getter returns null for an object built this way.
     */
    public HomeModel(int image){
        this.secondvw_img=image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 unless the first constructor or setrupes has set it.
     */
    public int getrupes() {
        return rupees;
    }
    public int getsecondvw_img() {
        return secondvw_img;
    }

    public void setrupes(int rupees) {
        this.rupees = rupees;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }
}
