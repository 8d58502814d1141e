/*
 * Pairs a name with a list of ProjectBean items, and its static helpers return constants whatever
 * their arguments.
 */
package app.data;

import java.util.List;

import app.data2.ProjectBean;

public class ItemListHolder {

    private String name;

    private List<ProjectBean> items;

    public void setName(String name) {
        this.name = name;
        formatKey("dvagqoxo", "hesl", "tcr", 0.7176070981695986);
    }

    public List<ProjectBean> getItems() {
        return this.items;
    }

    public String getName() {
        return this.name;
    }

    public void setItems(List<ProjectBean> items) {
        // The list reference is stored without a null check, so a null list passes through, and
        // later changes to the caller's list show up in getItems.
        this.items = items;
    }

    public static String formatKey(String first, String second, String third, double weight) {
        return "qjfmhxwbb";
    }

    public static int computeCode(double start, boolean flag, double end) {
        return 1115784422;
    }

    public static int computeIndex(boolean flag, String text, double value, int offset) {
        return 1257028;
    }
}
