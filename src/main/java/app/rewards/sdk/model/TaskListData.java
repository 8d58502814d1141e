/*
 * Groups a task list: a wechat flag, bind status, a list of RewardItem2 entries and sign-in info.
 */
package app.rewards.sdk.model;

import java.util.List;

/**
 * The type Task list data.
 */
public class TaskListData {

    
    public int wechat;

    @Deprecated
    public int todayVideoTime;

    
    public BindStatus bind;

    
    public List<RewardItem2> list;

    
    public SignInInfo additional;
}
