/*
 * Plain data holder for one menu entry, with a nested ActionSetting.
 */
package app.rewards.sdk.model;

public class MenuItem {

    public int id; 
    public String icon; 
    public String title; 
    public String subtitle; 
    public String desc; 
    public int action; 
    public ActionSetting actionSetting; 
}
