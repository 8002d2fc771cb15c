/*
 * Room-generated database backing a single `text_style` table at schema version 3.
 * `createOpenHelper` wraps an anonymous `RoomOpenHelper.Delegate` that creates, drops and
 * validates the schema and forwards lifecycle events to the callbacks registered on
 * `RoomDatabase`. The configured SQLite factory then wraps that helper. The invalidation tracker
 * watches `text_style` so observers learn of writes, `clearAllTables` empties it and compacts the
 * file, and `getTextStyleDao` lazily builds one DAO per database instance.
 */
package com.fenvebex.writeonimage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.TextStyleDao;
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.TextStyleDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Volatile so a DAO published inside the synchronized block of getTextStyleDao is fully
     * visible to threads that read it on the unlocked fast path.
     */
    private volatile TextStyleDao _textStyleDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 3 is the schema version; the first hash after the delegate is the identity hash also
        // written into room_master_table below, and RoomOpenHelper compares the stored value with
        // it on open to detect a schema mismatch.
        RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Column names, affinities and NOT NULL flags here must agree exactly with
                // onValidateSchema; besides the key, only font and textureImage may hold NULL. IF
                // NOT EXISTS makes a repeat call on an existing file a no-op.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `text_style` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `font` TEXT, `size` REAL NOT NULL, `color` TEXT NOT NULL, `isGradient` INTEGER NOT NULL, `firstColor` TEXT NOT NULL, `secondColor` TEXT NOT NULL, `gradientAngle` REAL NOT NULL, `backgroundColor` INTEGER NOT NULL, `backgroundOpacity` INTEGER NOT NULL, `backgroundCorner` REAL NOT NULL, `textOpacity` INTEGER NOT NULL, `strokeOpacity` INTEGER NOT NULL, `strokeColor` TEXT NOT NULL, `strokeSize` INTEGER NOT NULL, `isStrokeEmptyText` INTEGER NOT NULL, `shadowColor` TEXT NOT NULL, `shadowRadius` REAL NOT NULL, `shadowX` REAL NOT NULL, `shadowY` REAL NOT NULL, `style` INTEGER NOT NULL, `gravity` INTEGER NOT NULL, `underLine` INTEGER NOT NULL, `lineOnText` INTEGER NOT NULL, `letterSpacing` REAL NOT NULL, `lineSpacing` REAL NOT NULL, `textCarve` REAL NOT NULL, `textRotationX` REAL NOT NULL, `textRotationY` REAL NOT NULL, `textureImage` BLOB, `textureHorizontalOffset` REAL NOT NULL, `textureVerticalOffset` REAL NOT NULL, `textureRotationDegrees` REAL NOT NULL, `text3DEffectColor` TEXT NOT NULL, `text3DEffectDepth` REAL NOT NULL, `text3DEffectDarkenFactor` REAL NOT NULL, `threeDimHorizontalOffset` INTEGER NOT NULL, `threeDimVerticalOffset` INTEGER NOT NULL, `threeDimEffectDirection` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key 42 keeps a single row, so each later open
                // compares against exactly this hash.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc96bf7fc160759592fb35a12278f9f8')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Only text_style is dropped, because it is the only entity table;
                // room_master_table is left for the helper to rewrite when tables are recreated.
                _db.execSQL("DROP TABLE IF EXISTS `text_style`");
                // Registered callbacks learn that existing rows were discarded rather than
                // migrated.
                List<? extends RoomDatabase.Callback> list = AppDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback _callback : list) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = AppDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback _callback : list) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The database is stored and the tracker initialised before callbacks run, so a
                // callback's onOpen can already query through this instance and have its writes
                // tracked.
                AppDataBase_Impl.this.mDatabase = _db;
                AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = AppDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback _callback : list) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Sync triggers are removed before migrations run so schema changes are not
                // blocked by them; the tracker sets up its own triggers again on open.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // The capacity of 39 equals the number of columns put below. Each Column is name,
                // affinity, notNull, primary-key position, default value and a created-from code;
                // for example, id is INTEGER, nullable and first in the primary key, while size is
                // REAL and NOT NULL.
                HashMap<String, TableInfo.Column> _columnsText_style = new HashMap<>(39);
                _columnsText_style.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsText_style.put("font", new TableInfo.Column("font", "TEXT", false, 0, null, 1));
                _columnsText_style.put("size", new TableInfo.Column("size", "REAL", true, 0, null, 1));
                _columnsText_style.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
                _columnsText_style.put("isGradient", new TableInfo.Column("isGradient", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("firstColor", new TableInfo.Column("firstColor", "TEXT", true, 0, null, 1));
                _columnsText_style.put("secondColor", new TableInfo.Column("secondColor", "TEXT", true, 0, null, 1));
                _columnsText_style.put("gradientAngle", new TableInfo.Column("gradientAngle", "REAL", true, 0, null, 1));
                _columnsText_style.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("backgroundOpacity", new TableInfo.Column("backgroundOpacity", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("backgroundCorner", new TableInfo.Column("backgroundCorner", "REAL", true, 0, null, 1));
                _columnsText_style.put("textOpacity", new TableInfo.Column("textOpacity", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("strokeOpacity", new TableInfo.Column("strokeOpacity", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("strokeColor", new TableInfo.Column("strokeColor", "TEXT", true, 0, null, 1));
                _columnsText_style.put("strokeSize", new TableInfo.Column("strokeSize", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("isStrokeEmptyText", new TableInfo.Column("isStrokeEmptyText", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("shadowColor", new TableInfo.Column("shadowColor", "TEXT", true, 0, null, 1));
                _columnsText_style.put("shadowRadius", new TableInfo.Column("shadowRadius", "REAL", true, 0, null, 1));
                _columnsText_style.put("shadowX", new TableInfo.Column("shadowX", "REAL", true, 0, null, 1));
                _columnsText_style.put("shadowY", new TableInfo.Column("shadowY", "REAL", true, 0, null, 1));
                _columnsText_style.put("style", new TableInfo.Column("style", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("gravity", new TableInfo.Column("gravity", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("underLine", new TableInfo.Column("underLine", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("lineOnText", new TableInfo.Column("lineOnText", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("letterSpacing", new TableInfo.Column("letterSpacing", "REAL", true, 0, null, 1));
                _columnsText_style.put("lineSpacing", new TableInfo.Column("lineSpacing", "REAL", true, 0, null, 1));
                _columnsText_style.put("textCarve", new TableInfo.Column("textCarve", "REAL", true, 0, null, 1));
                _columnsText_style.put("textRotationX", new TableInfo.Column("textRotationX", "REAL", true, 0, null, 1));
                _columnsText_style.put("textRotationY", new TableInfo.Column("textRotationY", "REAL", true, 0, null, 1));
                _columnsText_style.put("textureImage", new TableInfo.Column("textureImage", "BLOB", false, 0, null, 1));
                _columnsText_style.put("textureHorizontalOffset", new TableInfo.Column("textureHorizontalOffset", "REAL", true, 0, null, 1));
                _columnsText_style.put("textureVerticalOffset", new TableInfo.Column("textureVerticalOffset", "REAL", true, 0, null, 1));
                _columnsText_style.put("textureRotationDegrees", new TableInfo.Column("textureRotationDegrees", "REAL", true, 0, null, 1));
                _columnsText_style.put("text3DEffectColor", new TableInfo.Column("text3DEffectColor", "TEXT", true, 0, null, 1));
                _columnsText_style.put("text3DEffectDepth", new TableInfo.Column("text3DEffectDepth", "REAL", true, 0, null, 1));
                _columnsText_style.put("text3DEffectDarkenFactor", new TableInfo.Column("text3DEffectDarkenFactor", "REAL", true, 0, null, 1));
                _columnsText_style.put("threeDimHorizontalOffset", new TableInfo.Column("threeDimHorizontalOffset", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("threeDimVerticalOffset", new TableInfo.Column("threeDimVerticalOffset", "INTEGER", true, 0, null, 1));
                _columnsText_style.put("threeDimEffectDirection", new TableInfo.Column("threeDimEffectDirection", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected, so one added to the real table would
                // make validation fail.
                HashSet<TableInfo.ForeignKey> _foreignKeysText_style = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesText_style = new HashSet<>(0);
                TableInfo _infoText_style = new TableInfo("text_style", _columnsText_style, _foreignKeysText_style, _indicesText_style);
                // TableInfo.read takes the live schema of the table from the open database; equals
                // compares columns, foreign keys and indices against the expected description.
                TableInfo _existingText_style = TableInfo.read(_db, "text_style");
                if (!_infoText_style.equals(_existingText_style)) {
                    // The message names the table and entity class and prints both schemas;
                    // returning false makes the open fail rather than run against an incompatible
                    // table.
                    String stringBuilder = "text_style(com.fenvebex.writeonimage.model.TextStyle).\n"
                            + " Expected:\n"
                            + _infoText_style
                            + "\n"
                            + " Found:\n"
                            + _existingText_style;
                    return new RoomOpenHelper.ValidationResult(false, stringBuilder);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "dc96bf7fc160759592fb35a12278f9f8", "48ba0b2632d73b69ba8c594f9476d9ee");
        // Passing _openHelper as the callback routes the SQLite create, upgrade and open events
        // through the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both shadow-table maps are empty because no table here has shadow tables; only
        // text_style is observed.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _shadowTablesMap = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, _shadowTablesMap, "text_style");
    }

    @Override
    public void clearAllTables() {
        // Wiping and vacuuming can be slow, so this throws when called on the main thread unless
        // the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is started through RoomDatabase rather than _db so Room's own
            // transaction handling, including invalidation tracking, sees the delete.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `text_style`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction so the deletion is committed before a full WAL checkpoint;
            // the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in
            // an outer one still open on the connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO to the converter classes it needs, so Room can check at build time that
        // each required converter was supplied.
        _typeConvertersMap.put(TextStyleDao.class, TextStyleDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, so an empty set is returned.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // The list is empty: any upgrade from an older version relies on migrations added through
        // the builder or on destructive migration.
        List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public TextStyleDao getTextStyleDao() {
        // Fast path with no lock once the DAO exists; the volatile read is enough here.
        if (this._textStyleDao != null) {
            return this._textStyleDao;
        }
        synchronized (this) {
            // Rechecked under the lock so two threads racing past the first check still create
            // only one TextStyleDao_Impl.
            if (this._textStyleDao == null) {
                this._textStyleDao = new TextStyleDao_Impl(this);
            }
            return this._textStyleDao;
        }
    }
}
