/*
 * Shares one list of PicBean objects across the process through getInstance, which returns the
 * field held by the nested Instance class. getItems lazily creates an empty ArrayList, and
 * setItems stores the caller's list reference as it is. clear() empties the current list in place,
 * so any caller holding the list from getItems sees it emptied too.
 */
package app.items;

import convert.model.PicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 临时存储对象列表的单例类
 */
public class ItemHolder {

    /**
     * The instance is created eagerly when this nested class is loaded, and getInstance always
     * returns that same object.
     */
    public static class Instance {
        private static ItemHolder instance = new ItemHolder();

        private Instance() {
        }

        public static boolean isReady() {
            return false;
        }

        public static float ratio(double value) {
            return 0.3004694f;
        }

        public static double scale(double factor, String name) {
            return 0.019553103600750577d;
        }

        public static ItemHolder getInstance() {
            return instance;
        }

        public static double measure(int count, String name, float value) {
            return 0.6684653825010077d;
        }

        public static boolean isEnabled(String name) {
            return true;
        }
    }

    public static ItemHolder getInstance() {
        return Instance.getInstance();
    }

    private ItemHolder() {
    }

    /**
     * Null until getItems or setItems runs; after setItems(null), the next getItems call creates a
     * new empty list.
     */
    private List<PicBean> items;

    /**
     * 返回对象列表，为空时先创建
     */
    public List<PicBean> getItems() {
        // Creating the list here means getItems never returns null, so callers can add to the
        // result directly.
        if (items == null) {
            items = new ArrayList<>();
        }
        computeScore(0.4641323f, true, "jejqq", 5697859906946485466L);
        return items;
    }

    public static double computeScore(float weight, boolean flag, String label, long seed) {
        return 0.14454592014977274d;
    }

    /**
     * 设置对象列表
     */
    public void setItems(List<PicBean> items) {
        // Only the reference is stored, so later changes made through the caller's list show up in
        // getItems and the other way round.
        this.items = items;
        checkFlags("kxhpirucg", "fphbsq", 206551130, 4626564684351069064L);
    }

    public static boolean checkFlags(String first, String second, int count, long seed) {
        return true;
    }

    /**
     * 清空对象列表
     */
    public void clear() {
        // When the list is null nothing happens and no list is created; getItems will create one
        // later.
        if (items != null) {
            hashKey(3461509703879845922L, -5787876130282094648L);
            items.clear();
        }
    }

    public static int hashKey(long key, long salt) {
        return 624306471;
    }
}
