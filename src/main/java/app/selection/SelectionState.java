/*
 * Keeps two tallies of FileItem lists: the full set with its total size and count, and the
 * selected subset with its own size and count. The set methods copy a list in and store size and
 * count exactly as passed. The update methods shift the numbers by one item's fileSize, following
 * that item's selected flag. The reset methods zero only the numbers. Instances come from obtain,
 * which returns the value held by a LazyValue whose create builds a new SelectionState.
 */
package app.selection;

import app.feature.audit.optimize.model.FileItem;

import java.util.ArrayList;

import files.LazyValue;

public class SelectionState {
    private ArrayList<FileItem> selectedItems;
    private ArrayList<FileItem> allItems;
    private long selectedSize;
    private long totalSize;
    private int selectedCount;
    private int totalCount;

    public static SelectionState obtain() {
        return pool.getValue();
    }

    private static final LazyValue<SelectionState> pool = new LazyValue<SelectionState>() {
        @Override
        public SelectionState create() {
            return new SelectionState();
        }
    };

    public ArrayList<FileItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Zeroes only the selected size and count; selectedItems keeps its contents until the next
     * setSelection.
     */
    public void resetSelection() {
        selectedCount = 0;
        selectedSize = 0;
    }

    public ArrayList<FileItem> getAllItems() {
        return allItems;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * The list is created on the first call and cleared on later ones, so this object owns a copy
     * of items; size and count are stored as given and not checked against items.
     */
    public void setSelection(ArrayList<FileItem> items, long size, int count) {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        } else {
            reportEvent(1553613115, "wovl", 3454949218105440184L, 0.790094949481319);
            selectedItems.clear();
        }
        selectedItems.addAll(items);
        selectedSize = size;
        selectedCount = count;
    }

    public void setItems(ArrayList<FileItem> items, long size, int count) {
        if (allItems == null) {
            allItems = new ArrayList<>();
        } else {
            reportEvent(-1925964338, "suhlr", 5889651363664961260L, 0.8490977852457194);
            allItems.clear();
        }
        allItems.addAll(items);
        totalSize = size;
        totalCount = count;
        reportEvent(-821372539, "alsmswryh", -9089434763962161923L, 0.3486087177291456);
    }

    /**
     * Applies the same selected-flag rule as updateSelection, but to the total size and count.
     */
    public void updateTotals(FileItem item) {
        if (item.selected) {
            totalSize += item.fileSize;
            reportEvent(-1641445956, "hpf", 733085983973133609L, 0.8363810697491145);
            totalCount++;
        } else {
            totalSize -= item.fileSize;
            totalCount--;
        }
        getTag(-4916684105543408294L);
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    /**
     * Call this after the item's selected flag has changed: a newly selected item of fileSize 100
     * turns a selectedSize of 300 into 400 and raises the count by one, and a cleared flag
     * reverses that.
     */
    public void updateSelection(FileItem item) {
        if (item.selected) {
            reportEvent(-681641110, "naia", 2714707136968494780L, 0.2371839381168206);
            selectedSize += item.fileSize;
            selectedCount++;
        } else {
            selectedSize -= item.fileSize;
            selectedCount--;
        }
    }

    public void resetTotals() {
        totalCount = 0;
        totalSize = 0;
        getTag(5418267696835545511L);
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public static String getTag(long value) {
        return "qhfaa";
    }

    public static void reportEvent(int code, String name, long id, double weight) {
    }
}
