/*
 * Saves, deletes and loads TextStyle rows in the `text_style` table through a Room database, using
 * suspend-style methods that take a Continuation. The constructor builds two reusable pieces: an
 * insertion adapter that maps every TextStyle property to a positional SQL parameter, and a shared
 * DELETE statement. The insert and delete calls go through CoroutinesRoom.execute with the
 * transaction flag set and wrap their work in an explicit transaction. The read runs without a
 * transaction and turns each cursor row back into a TextStyle. Each method returns whatever
 * CoroutinesRoom.execute returns for the given Continuation.
 */
package com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvebex.writeonimage.model.TextStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TextStyleDao_Impl implements TextStyleDao {
  // The database that every statement, cursor and transaction below runs against. The adapter, the
  // shared statement and all three DAO methods use this one instance.
  private final RoomDatabase __db;

  // Holds the INSERT statement and the binding logic for one TextStyle. insertTextStyle uses it
  // only inside a transaction.
  private final EntityInsertionAdapter<TextStyle> __insertionAdapterOfTextStyle;

  // Holds a DELETE statement that can be reused across calls. Each use must pair acquire() with
  // release(), as deleteTextStyle does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTextStyle;

  // Both helpers are built once, here, and hold this same database. Their SQL is produced only
  // through createQuery.
  public TextStyleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextStyle = new EntityInsertionAdapter<TextStyle>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id that already exists, fail the
        // statement instead of replacing the row. The column order here fixes the parameter
        // indices 1 to 39 that bind() uses, so a column added or moved here must be matched there.
        return "INSERT OR ABORT INTO `text_style` (`id`,`font`,`size`,`color`,`isGradient`,`firstColor`,`secondColor`,`gradientAngle`,`backgroundColor`,`backgroundOpacity`,`backgroundCorner`,`textOpacity`,`strokeOpacity`,`strokeColor`,`strokeSize`,`isStrokeEmptyText`,`shadowColor`,`shadowRadius`,`shadowX`,`shadowY`,`style`,`gravity`,`underLine`,`lineOnText`,`letterSpacing`,`lineSpacing`,`textCarve`,`textRotationX`,`textRotationY`,`textureImage`,`textureHorizontalOffset`,`textureVerticalOffset`,`textureRotationDegrees`,`text3DEffectColor`,`text3DEffectDepth`,`text3DEffectDarkenFactor`,`threeDimHorizontalOffset`,`threeDimVerticalOffset`,`threeDimEffectDirection`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TextStyle value) {
        // getId() returns a boxed Integer, and bindLong would unbox it. The null branch avoids
        // that unboxing and writes SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFont() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFont());
        }
        // Float properties are widened to double for bindDouble. getAllTextStyles reads them back
        // with getFloat.
        stmt.bindDouble(3, value.getSize());
        stmt.bindString(4, value.getColor());
        // Booleans are stored as integers, true as 1 and false as 0. The read path turns any
        // non-zero value back into true.
        final int _tmp = value.isGradient() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindString(6, value.getFirstColor());
        stmt.bindString(7, value.getSecondColor());
        stmt.bindDouble(8, value.getGradientAngle());
        // Colors in this column are plain ints stored as integers, while the other color fields
        // are stored as strings.
        stmt.bindLong(9, value.getBackgroundColor());
        stmt.bindLong(10, value.getBackgroundOpacity());
        stmt.bindDouble(11, value.getBackgroundCorner());
        stmt.bindLong(12, value.getTextOpacity());
        stmt.bindLong(13, value.getStrokeOpacity());
        stmt.bindString(14, value.getStrokeColor());
        stmt.bindLong(15, value.getStrokeSize());
        final int _tmp_1 = value.isStrokeEmptyText() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindString(17, value.getShadowColor());
        stmt.bindDouble(18, value.getShadowRadius());
        stmt.bindDouble(19, value.getShadowX());
        stmt.bindDouble(20, value.getShadowY());
        stmt.bindLong(21, value.getStyle());
        stmt.bindLong(22, value.getGravity());
        final int _tmp_2 = value.getUnderLine() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        final int _tmp_3 = value.getLineOnText() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        stmt.bindDouble(25, value.getLetterSpacing());
        stmt.bindDouble(26, value.getLineSpacing());
        stmt.bindDouble(27, value.getTextCarve());
        stmt.bindDouble(28, value.getTextRotationX());
        stmt.bindDouble(29, value.getTextRotationY());
        if (value.getTextureImage() == null) {
          stmt.bindNull(30);
        } else {
          // The texture bytes are stored as a BLOB. They are read back with getBlob only when the
          // column is not NULL.
          stmt.bindBlob(30, value.getTextureImage());
        }
        stmt.bindDouble(31, value.getTextureHorizontalOffset());
        stmt.bindDouble(32, value.getTextureVerticalOffset());
        stmt.bindDouble(33, value.getTextureRotationDegrees());
        stmt.bindString(34, value.getText3DEffectColor());
        stmt.bindDouble(35, value.getText3DEffectDepth());
        stmt.bindDouble(36, value.getText3DEffectDarkenFactor());
        stmt.bindLong(37, value.getThreeDimHorizontalOffset());
        stmt.bindLong(38, value.getThreeDimVerticalOffset());
        stmt.bindLong(39, value.getThreeDimEffectDirection());
      }
    };
    // The delete has one parameter, the row id at index 1. The statement is shared, so callers
    // must not keep it after release().
    this.__preparedStmtOfDeleteTextStyle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM text_style WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts one style inside a transaction. A conflict on the insert throws out of the Callable,
  // and the caller's Continuation receives that failure instead of Unit.
  @Override
  public Object insertTextStyle(final TextStyle textStyle,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order matters: begin, insert, mark successful, then end in finally. If insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the transaction
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTextStyle.insert(textStyle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row whose id matches. An id with no row changes nothing and still completes
  // normally, because the affected-row count from executeUpdateDelete is discarded.
  @Override
  public Object deleteTextStyle(final int id, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. The outer finally
        // returns it to the shared holder even if the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTextStyle.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          // The transaction is nested inside the acquire/release block, so it is always ended
          // before the statement is released.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTextStyle.release(_stmt);
        }
      }
    }, $completion);
  }

  // Loads every stored style. There is no ORDER BY, so the list follows whatever order SQLite
  // returns. An empty table yields an empty list, not null.
  @Override
  public Object getAllTextStyles(Continuation<? super List<TextStyle>> $completion) {
    final String _sql = "SELECT * FROM text_style";
    // Takes a query object with zero bind arguments from Room's pool. The finally at the end of
    // call() releases it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read passes false for the transaction flag, and the cancellation signal created above
    // goes to CoroutinesRoom.execute along with the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TextStyle>>() {
      @Override
      public List<TextStyle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. This means the column
          // order of SELECT * does not matter. A column missing from the table makes
          // getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIsGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradient");
          final int _cursorIndexOfFirstColor = CursorUtil.getColumnIndexOrThrow(_cursor, "firstColor");
          final int _cursorIndexOfSecondColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondColor");
          final int _cursorIndexOfGradientAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientAngle");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfBackgroundOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundOpacity");
          final int _cursorIndexOfBackgroundCorner = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCorner");
          final int _cursorIndexOfTextOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "textOpacity");
          final int _cursorIndexOfStrokeOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeOpacity");
          final int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeColor");
          final int _cursorIndexOfStrokeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeSize");
          final int _cursorIndexOfIsStrokeEmptyText = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrokeEmptyText");
          final int _cursorIndexOfShadowColor = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowColor");
          final int _cursorIndexOfShadowRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowRadius");
          final int _cursorIndexOfShadowX = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowX");
          final int _cursorIndexOfShadowY = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowY");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfGravity = CursorUtil.getColumnIndexOrThrow(_cursor, "gravity");
          final int _cursorIndexOfUnderLine = CursorUtil.getColumnIndexOrThrow(_cursor, "underLine");
          final int _cursorIndexOfLineOnText = CursorUtil.getColumnIndexOrThrow(_cursor, "lineOnText");
          final int _cursorIndexOfLetterSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "letterSpacing");
          final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "lineSpacing");
          final int _cursorIndexOfTextCarve = CursorUtil.getColumnIndexOrThrow(_cursor, "textCarve");
          final int _cursorIndexOfTextRotationX = CursorUtil.getColumnIndexOrThrow(_cursor, "textRotationX");
          final int _cursorIndexOfTextRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "textRotationY");
          final int _cursorIndexOfTextureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "textureImage");
          final int _cursorIndexOfTextureHorizontalOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "textureHorizontalOffset");
          final int _cursorIndexOfTextureVerticalOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "textureVerticalOffset");
          final int _cursorIndexOfTextureRotationDegrees = CursorUtil.getColumnIndexOrThrow(_cursor, "textureRotationDegrees");
          final int _cursorIndexOfText3DEffectColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text3DEffectColor");
          final int _cursorIndexOfText3DEffectDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "text3DEffectDepth");
          final int _cursorIndexOfText3DEffectDarkenFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "text3DEffectDarkenFactor");
          final int _cursorIndexOfThreeDimHorizontalOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "threeDimHorizontalOffset");
          final int _cursorIndexOfThreeDimVerticalOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "threeDimVerticalOffset");
          final int _cursorIndexOfThreeDimEffectDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "threeDimEffectDirection");
          // The list is sized from the cursor's row count, so adding rows does not force it to
          // grow.
          final List<TextStyle> _result = new ArrayList<TextStyle>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TextStyle _item;
            final Integer _tmpId;
            // Only id, font and textureImage are tested with isNull, matching the three values
            // bind() may write as NULL. Every other column is read directly.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // getInt returns a primitive, which is boxed here to fit the nullable Integer id.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpFont;
            if (_cursor.isNull(_cursorIndexOfFont)) {
              _tmpFont = null;
            } else {
              _tmpFont = _cursor.getString(_cursorIndexOfFont);
            }
            final float _tmpSize;
            _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final boolean _tmpIsGradient;
            final int _tmp;
            // The integer is mapped back to a boolean with != 0. For example, a stored 1 gives
            // true and a stored 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsGradient);
            _tmpIsGradient = _tmp != 0;
            final String _tmpFirstColor;
            _tmpFirstColor = _cursor.getString(_cursorIndexOfFirstColor);
            final String _tmpSecondColor;
            _tmpSecondColor = _cursor.getString(_cursorIndexOfSecondColor);
            final float _tmpGradientAngle;
            _tmpGradientAngle = _cursor.getFloat(_cursorIndexOfGradientAngle);
            final int _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
            final int _tmpBackgroundOpacity;
            _tmpBackgroundOpacity = _cursor.getInt(_cursorIndexOfBackgroundOpacity);
            final float _tmpBackgroundCorner;
            _tmpBackgroundCorner = _cursor.getFloat(_cursorIndexOfBackgroundCorner);
            final int _tmpTextOpacity;
            _tmpTextOpacity = _cursor.getInt(_cursorIndexOfTextOpacity);
            final int _tmpStrokeOpacity;
            _tmpStrokeOpacity = _cursor.getInt(_cursorIndexOfStrokeOpacity);
            final String _tmpStrokeColor;
            _tmpStrokeColor = _cursor.getString(_cursorIndexOfStrokeColor);
            final int _tmpStrokeSize;
            _tmpStrokeSize = _cursor.getInt(_cursorIndexOfStrokeSize);
            final boolean _tmpIsStrokeEmptyText;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStrokeEmptyText);
            _tmpIsStrokeEmptyText = _tmp_1 != 0;
            final String _tmpShadowColor;
            _tmpShadowColor = _cursor.getString(_cursorIndexOfShadowColor);
            final float _tmpShadowRadius;
            _tmpShadowRadius = _cursor.getFloat(_cursorIndexOfShadowRadius);
            final float _tmpShadowX;
            _tmpShadowX = _cursor.getFloat(_cursorIndexOfShadowX);
            final float _tmpShadowY;
            _tmpShadowY = _cursor.getFloat(_cursorIndexOfShadowY);
            final int _tmpStyle;
            _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
            final int _tmpGravity;
            _tmpGravity = _cursor.getInt(_cursorIndexOfGravity);
            final boolean _tmpUnderLine;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnderLine);
            _tmpUnderLine = _tmp_2 != 0;
            final boolean _tmpLineOnText;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLineOnText);
            _tmpLineOnText = _tmp_3 != 0;
            final float _tmpLetterSpacing;
            _tmpLetterSpacing = _cursor.getFloat(_cursorIndexOfLetterSpacing);
            final float _tmpLineSpacing;
            _tmpLineSpacing = _cursor.getFloat(_cursorIndexOfLineSpacing);
            final float _tmpTextCarve;
            _tmpTextCarve = _cursor.getFloat(_cursorIndexOfTextCarve);
            final float _tmpTextRotationX;
            _tmpTextRotationX = _cursor.getFloat(_cursorIndexOfTextRotationX);
            final float _tmpTextRotationY;
            _tmpTextRotationY = _cursor.getFloat(_cursorIndexOfTextRotationY);
            final byte[] _tmpTextureImage;
            if (_cursor.isNull(_cursorIndexOfTextureImage)) {
              _tmpTextureImage = null;
            } else {
              // A non-null BLOB is read into a byte array, matching the bindBlob in the insertion
              // adapter.
              _tmpTextureImage = _cursor.getBlob(_cursorIndexOfTextureImage);
            }
            final float _tmpTextureHorizontalOffset;
            _tmpTextureHorizontalOffset = _cursor.getFloat(_cursorIndexOfTextureHorizontalOffset);
            final float _tmpTextureVerticalOffset;
            _tmpTextureVerticalOffset = _cursor.getFloat(_cursorIndexOfTextureVerticalOffset);
            final float _tmpTextureRotationDegrees;
            _tmpTextureRotationDegrees = _cursor.getFloat(_cursorIndexOfTextureRotationDegrees);
            final String _tmpText3DEffectColor;
            _tmpText3DEffectColor = _cursor.getString(_cursorIndexOfText3DEffectColor);
            final float _tmpText3DEffectDepth;
            _tmpText3DEffectDepth = _cursor.getFloat(_cursorIndexOfText3DEffectDepth);
            final float _tmpText3DEffectDarkenFactor;
            _tmpText3DEffectDarkenFactor = _cursor.getFloat(_cursorIndexOfText3DEffectDarkenFactor);
            final int _tmpThreeDimHorizontalOffset;
            _tmpThreeDimHorizontalOffset = _cursor.getInt(_cursorIndexOfThreeDimHorizontalOffset);
            final int _tmpThreeDimVerticalOffset;
            _tmpThreeDimVerticalOffset = _cursor.getInt(_cursorIndexOfThreeDimVerticalOffset);
            final int _tmpThreeDimEffectDirection;
            _tmpThreeDimEffectDirection = _cursor.getInt(_cursorIndexOfThreeDimEffectDirection);
            // The arguments are positional. They must follow TextStyle's constructor parameter
            // order exactly, and the compiler cannot catch two same-typed values that are swapped.
            _item = new TextStyle(_tmpId,_tmpFont,_tmpSize,_tmpColor,_tmpIsGradient,_tmpFirstColor,_tmpSecondColor,_tmpGradientAngle,_tmpBackgroundColor,_tmpBackgroundOpacity,_tmpBackgroundCorner,_tmpTextOpacity,_tmpStrokeOpacity,_tmpStrokeColor,_tmpStrokeSize,_tmpIsStrokeEmptyText,_tmpShadowColor,_tmpShadowRadius,_tmpShadowX,_tmpShadowY,_tmpStyle,_tmpGravity,_tmpUnderLine,_tmpLineOnText,_tmpLetterSpacing,_tmpLineSpacing,_tmpTextCarve,_tmpTextRotationX,_tmpTextRotationY,_tmpTextureImage,_tmpTextureHorizontalOffset,_tmpTextureVerticalOffset,_tmpTextureRotationDegrees,_tmpText3DEffectColor,_tmpText3DEffectDepth,_tmpText3DEffectDarkenFactor,_tmpThreeDimHorizontalOffset,_tmpThreeDimVerticalOffset,_tmpThreeDimEffectDirection);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen in finally, so they run
          // even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because no type converters are needed. Every TextStyle property is bound
  // and read as a native integer, real, text or blob value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
