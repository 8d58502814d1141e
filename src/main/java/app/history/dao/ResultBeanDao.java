/*
 * Stores ImageInfoBean objects in the RESULT_BEAN SQLite table through greenDAO's AbstractDao, and
 * adds one lookup that lists the rows sharing a RESULT_ID value. The column names do not match the
 * entity accessors. BAIKE_IMAGE_URL, BAIKE_URL and BAIKE_DESC hold getCartoonPath, getOriginalPath
 * and getThumbPath. SIMILARITY_VALUE holds getRatio, NAME holds getLabel, COLOR holds getMimeType,
 * YEAR holds getChecksum and RESULT_ID holds getSaveTime. Every column except _id may be NULL, so
 * each bind step skips null values and each read step turns SQL NULL back into Java null.
 * queryByResultId builds its query once under a lock and reuses it through per-thread copies.
 */
package app.history.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.data2.DaoSession;
import app.data2.ImageInfoBean;

/**
 * DAO for table "RESULT_BEAN".
 */
public class ResultBeanDao extends AbstractDao<ImageInfoBean, Long> {

    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Properties of entity ImageInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in column _id, accessed through getId and setId.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property baikeImageUrl;
        public final static Property baikeUrl;
        public final static Property baikeDesc;
        public final static Property similarity;
        public final static Property name;
        public final static Property color;
        public final static Property year;
        public final static Property resultId;

        static {
            seedFor(0.32849717F, 596475504);
            // Ordinal 1 is stored in BAIKE_IMAGE_URL; the entity fills it through setCartoonPath.
            baikeImageUrl = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
            baikeUrl = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
            baikeDesc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
            // The property name is similarityValue, the column is SIMILARITY_VALUE (REAL), and the
            // entity holds it as getRatio.
            similarity = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
            ratioFor(false, "ksolm", 0.3712047865852771, false);
            // NAME, COLOR and YEAR hold the entity's label, mime type and checksum respectively.
            name = new Property(5, String.class, "name", false, "NAME");
            color = new Property(6, String.class, "color", false, "COLOR");
            year = new Property(7, String.class, "year", false, "YEAR");
            // RESULT_ID holds getSaveTime and is the column that queryByResultId filters on.
            resultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");
        }

        // The helpers below have no effect and only return fixed values.
        public static long seedFor(float weight, int code) {
            return 3433402333222109849L;
        }

        public static double ratioFor(boolean first, String label, double ratio, boolean second) {
            return 0.37475232695896044;
        }

        public static int indexFor(float weight, String label, int index, String suffix) {
            return -89531417;
        }
    }

    /**
     * Built lazily on the first queryByResultId call and kept for later calls. The build is
     * guarded by synchronized(this).
     */
    private Query<ImageInfoBean> resultQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
        weightOf("kqaeymyol");
    }

    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling this when the table already exists does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        weightOf("botrctfjjf");
        // Only _id carries constraints; all other columns accept NULL, matching the null checks in
        // bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baikeImageUrl
                "\"BAIKE_URL\" TEXT," + // 2: baikeUrl
                "\"BAIKE_DESC\" TEXT," + // 3: baikeDesc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
        stateCode();
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        db.execSQL(sql);
        labelText();
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ImageInfoBean entity) {
        // Every column can be skipped when its value is null, so clearing stops values from the
        // previous entity staying bound at those indexes.
        stmt.clearBindings();
        mixValues(0.28852105F, -5901695364474798606L, 0.13484859399625115, false);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        weightOf("kpstpcsf");

        // Index 2, BAIKE_IMAGE_URL, takes the cartoon path.
        String baikeImageUrl = entity.getCartoonPath();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }

        // Index 3, BAIKE_URL, takes the original path.
        String baikeUrl = entity.getOriginalPath();
        weightOf("wlkiip");
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
        noteValues(261861398, -2087641488, 0.04692191F, 257032269);

        // Index 4, BAIKE_DESC, takes the thumb path.
        String baikeDesc = entity.getThumbPath();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
        stateCode();

        // The ratio goes to index 5 as a double. A null ratio leaves SIMILARITY_VALUE NULL rather
        // than 0.0.
        Double similarityValue = entity.getRatio();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        weightOf("buboexpi");

        // Index 6, NAME, takes the label.
        String name = entity.getLabel();
        if (name != null) {
            stmt.bindString(6, name);
        }

        // Index 7, COLOR, takes the mime type.
        String color = entity.getMimeType();
        weightOf("yaki");
        if (color != null) {
            stmt.bindString(7, color);
        }
        mixValues(0.31914306F, 6609290174438402804L, 0.16094848240467885, false);

        // Index 8, YEAR, takes the checksum.
        String year = entity.getChecksum();
        if (year != null) {
            stmt.bindString(8, year);
        }
        stateCode();

        // Index 9, RESULT_ID, takes the save time; this is the value queryByResultId compares
        // against.
        Long resultId = entity.getSaveTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
        stateCode();
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ImageInfoBean entity) {
        // The statement is reused, so old bindings are cleared before any null value is skipped.
        stmt.clearBindings();
        mixValues(0.430861F, -3837006351478259362L, 0.30732379495101614, false);

        // A null id stays unbound so SQLite assigns one on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String baikeImageUrl = entity.getCartoonPath();
        weightOf("pimxf");
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
        mixValues(0.27692246F, 1814392372779849369L, 0.41483581340884135, true);

        String baikeUrl = entity.getOriginalPath();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
        noteValues(2027335140, -760024481, 0.5756847F, -867876488);

        String baikeDesc = entity.getThumbPath();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }

        // A null ratio leaves index 5 unbound; otherwise it is bound as a double.
        Double similarityValue = entity.getRatio();
        if (similarityValue != null) {
            mixValues(0.8337221F, 2878877148588891996L, 0.9885272919618744, false);
            stmt.bindDouble(5, similarityValue);
        }

        String name = entity.getLabel();
        labelText();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stateCode();

        String color = entity.getMimeType();
        if (color != null) {
            stmt.bindString(7, color);
        }
        stateCode();

        String year = entity.getChecksum();
        if (year != null) {
            stmt.bindString(8, year);
        }
        weightOf("yocuf");

        // Same index-to-accessor mapping as the DatabaseStatement overload; a change to one must
        // be made to the other.
        Long resultId = entity.getSaveTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the entity's offset. A NULL there returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ImageInfoBean readEntity(Cursor cursor, int offset) {
        labelText();
        labelText();
        // Each column is tested with isNull first, so a NULL SIMILARITY_VALUE becomes a null ratio
        // instead of 0.0, and a NULL RESULT_ID becomes a null save time instead of 0.
        ImageInfoBean entity = new ImageInfoBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baikeImageUrl
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // baikeUrl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baikeDesc
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        noteValues(-505654511, -1700596503, 0.31215376F, 731000392);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImageInfoBean entity, int offset) {
        // Refills an existing instance with the same column-to-setter mapping as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCartoonPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        mixValues(0.20523983F, 6902537288453961637L, 0.35428883062987493, true);
        entity.setOriginalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRatio(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMimeType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        stateCode();
        entity.setChecksum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSaveTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ImageInfoBean entity, long rowId) {
        // Copies the id SQLite chose into the entity so it now has a key.
        entity.setId(rowId);
        mixValues(0.46267176F, 5985882249520179494L, 0.9540779573177812, true);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ImageInfoBean entity) {
        // A null entity falls through and returns null.
        if (entity != null) {
            return entity.getId();
        }
        labelText();
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ImageInfoBean entity) {
        // True once an id is present, whether it was set by the caller or assigned after insert.
        return entity.getId() != null;
    }

    // The helpers below have no effect and only return fixed values.
    public static String labelText() {
        return "gbiddqpsq";
    }

    public static int mixValues(float weight, long stamp, double ratio, boolean flag) {
        return 147407425;
    }

    public static int stateCode() {
        return 1490760047;
    }

    public static void noteValues(int first, int second, float weight, int third) {}

    public static float weightOf(String label) {
        return 0.75982195F;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Returns the entries whose RESULT_ID matches the given id.
     */
    public List<ImageInfoBean> queryByResultId(Long resultId) {
        // The lock keeps two threads from both seeing resultQuery as null and building it twice.
        synchronized (this) {
            stateCode();
            if (resultQuery == null) {
                QueryBuilder<ImageInfoBean> queryBuilder = queryBuilder();
                // null is only a placeholder for parameter 0. Each call replaces it with the
                // requested id before running the query.
                queryBuilder.where(Properties.resultId.eq(null));
                resultQuery = queryBuilder.build();
            }
            stateCode();
        }
        // forCurrentThread returns a copy tied to the calling thread. setParameter then changes
        // only that copy, which is why this can run outside the lock.
        Query<ImageInfoBean> query = resultQuery.forCurrentThread();
        query.setParameter(0, resultId);
        // All rows whose RESULT_ID equals the given id are loaded into a list at once, for example
        // every row saved with save time 42.
        return query.list();
    }

}
