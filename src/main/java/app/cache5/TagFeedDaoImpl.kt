/*
 * Implements TagFeedDao on Room. Writes go through two insertion adapters. insertFeed wraps the
 * base method in an outer transaction, so the nested transactions of insertTagInfo and insertTags
 * join it. getFeed runs inside one transaction: it queries the info row and collects its ids into
 * a map, then loadTags fills each id's tag list with a single IN query on feedId. Finally it
 * builds TagsFeedWithTags from the first row, with paging and cursor fields rebuilt from flat
 * columns.
 */
package app.cache5

import android.annotation.SuppressLint
import android.database.Cursor
import androidx.annotation.NonNull
import androidx.collection.ArrayMap
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.data.entity_new.CursorsEntity
import mobi.garlavel.data.entity_new.PagingEntity
import mobi.garlavel.data.entity.TagEntity
import mobi.garlavel.data.entity.TagInfoEntity
import mobi.garlavel.data.entity.TagsFeedWithTags
import androidx.room.util.query
import androidx.room.util.newStringBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import androidx.room.util.appendPlaceholders

@Suppress("UNCHECKED_CAST")
public class TagFeedDaoImpl(
  __db: RoomDatabase,
) : TagFeedDao() {
  private val __db: RoomDatabase

  /**
   * Holds a compiled INSERT OR REPLACE into TagEntity that is reused for every tag in a list.
   */
  private val __insertionAdapterOfTagEntity: EntityInsertionAdapter<TagEntity>

  /**
   * Holds a compiled INSERT OR REPLACE into TagInfoEntity that writes the paging fields as flat
   * columns.
   */
  private val __insertionAdapterOfTagInfoEntity: EntityInsertionAdapter<TagInfoEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfTagEntity = object : EntityInsertionAdapter<TagEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TagEntity` (`tag`,`uses`,`feedId`) VALUES (?,?,?)"

      // feedId is the value that loadTags matches against TagInfoEntity ids, so the tags are
      // grouped back under their feed.
      protected override fun bind(statement: SupportSQLiteStatement, value: TagEntity) {
        statement.bindString(1, value.tag)
        statement.bindLong(2, value.uses.toLong())
        statement.bindString(3, value.feedId)
      }
    }
    this.__insertionAdapterOfTagInfoEntity = object : EntityInsertionAdapter<TagInfoEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TagInfoEntity` (`id`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?)"

      // Paging is flattened into the columns as they are named: hasPrev, hasNext, cursors.next
      // and cursors.prev.
      protected override fun bind(statement: SupportSQLiteStatement, value: TagInfoEntity) {
        statement.bindString(1, value.id)
        val _tmp: PagingEntity = value.paging
        // hasPrev and hasNext are stored as 1 or 0, and getFeed reads them back as true for any
        // nonzero value.
        val _tmp_1: Int = if (_tmp.hasPrev) 1 else 0
        statement.bindLong(2, _tmp_1.toLong())
        val _tmp_2: Int = if (_tmp.hasNext) 1 else 0
        statement.bindLong(3, _tmp_2.toLong())
        val _tmp_3: CursorsEntity? = _tmp.cursors
        if (_tmp_3 != null) {
          val _tmpNext: String? = _tmp_3.next
          if (_tmpNext == null) {
            statement.bindNull(4)
          } else {
            statement.bindString(4, _tmpNext)
          }
          val _tmpPrevText: String? = _tmp_3.prev
          if (_tmpPrevText == null) {
            statement.bindNull(5)
          } else {
            statement.bindString(5, _tmpPrevText)
          }
        } else {
          // When cursors is null, both next and prev are stored as NULL.
          statement.bindNull(4)
          statement.bindNull(5)
        }
      }
    }
  }

  public override fun insertTags(tags: List<TagEntity>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfTagEntity.insert(tags)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertTagInfo(tagsInfoEntity: TagInfoEntity) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfTagInfoEntity.insert(tagsInfoEntity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertFeed(tagsFeed: TagsFeedWithTags) {
    // The outer transaction makes the info insert and the tags insert commit together. If
    // insertTags throws, its inner transaction ends unsuccessfully and the info row is rolled back
    // as well.
    __db.beginTransaction()
    try {
      super.insertFeed(tagsFeed)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getFeed(id: String): TagsFeedWithTags? {
    val _sql: String = "SELECT * FROM TagInfoEntity WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The query runs inside the transaction begun above, so the info row and the tags loaded
      // next come from one consistent state.
      val _cursor: Cursor = query(__db, _statement, true, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        // These indexes read the hasPrev, hasNext, next and prev columns, despite their variable
        // names.
        val _cursorIndexOfVisible: Int = getColumnIndexOrThrow(_cursor, "hasPrev")
        val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "hasNext")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "next")
        val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "prev")
        val _collection: ArrayMap<String, ArrayList<TagEntity>> =
            ArrayMap<String, ArrayList<TagEntity>>()
        // The first pass over the cursor puts each distinct id into the map with an empty list,
        // and repeated ids are skipped.
        while (_cursor.moveToNext()) {
          val _tmpKey: String
          _tmpKey = _cursor.getString(_cursorIndexOfId)
          if (!_collection.containsKey(_tmpKey)) {
            _collection.put(_tmpKey, ArrayList<TagEntity>())
          }
        }
        // The cursor is rewound after the first pass. The row is then mapped after loadTags has
        // filled the lists.
        _cursor.moveToPosition(-1)
        loadTags(_collection)
        val _result: TagsFeedWithTags?
        if (_cursor.moveToFirst()) {
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpPrev: CursorsEntity?
          if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpPrev = null
          } else {
            _tmpPrev = CursorsEntity()
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPrev.next = null
            } else {
              _tmpPrev.next = _cursor.getString(_cursorIndexOfTitle)
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpPrev.prev = null
            } else {
              _tmpPrev.prev = _cursor.getString(_cursorIndexOfSubtitle)
            }
          }
          val _tmpPaging: PagingEntity = PagingEntity()
          val _tmpVisible: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfVisible)
          _tmpVisible = _tmp != 0
          _tmpPaging.hasPrev = _tmpVisible
          val _tmpEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled)
          _tmpEnabled = _tmp_1 != 0
          _tmpPaging.hasNext = _tmpEnabled
          _tmpPaging.cursors = _tmpPrev
          val _tmpTagInfoEntity: TagInfoEntity = TagInfoEntity(_tmpId, _tmpPaging)
          // getValue cannot miss here, because the first pass put every id from this cursor into
          // the map.
          val _tmpTagsCollection: ArrayList<TagEntity> =
              _collection.getValue(_cursor.getString(_cursorIndexOfId))
          _result = TagsFeedWithTags(_tmpTagInfoEntity, _tmpTagsCollection)
        } else {
          _result = null
        }
        // The transaction is marked successful only after mapping finishes, and the outer finally
        // ends it in every case.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Fills each list in the map with the TagEntity rows whose feedId equals that list's key.
   */
  private fun loadTags(map: ArrayMap<String, ArrayList<TagEntity>>) {
    val __mapKeySet: Set<String> = map.keys
    // With no keys there is nothing to load, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one statement: load them in batches below the bind parameter limit.
    if (map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(map, true) { _map -> loadTags(_map) }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `tag`,`uses`,`feedId` FROM `TagEntity` WHERE `feedId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // There is one bind argument per key. For example, keys {"f1", "f2"} give "IN (?,?)" bound at
    // indexes 1 and 2.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // If the result has no feedId column, getColumnIndex returns -1 and the lists are left
      // empty.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "feedId")
      if (_itemKeyIndex == -1) {
        return
      }
      // The fixed indexes 0, 1 and 2 follow the column order in the SELECT built above.
      val _cursorIndexOfTag: Int = 0
      val _cursorIndexOfUses: Int = 1
      val _cursorIndexOfFeedId: Int = 2
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // A row is added only when its feedId is a key in the map.
        val _tmpRelation: ArrayList<TagEntity>? = map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: TagEntity
          val _tmpTag: String
          _tmpTag = _cursor.getString(_cursorIndexOfTag)
          val _tmpUses: Int
          _tmpUses = _cursor.getInt(_cursorIndexOfUses)
          val _tmpFeedId: String
          _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId)
          _item_1 = TagEntity(_tmpTag, _tmpUses, _tmpFeedId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  public companion object {
    @SuppressLint(value = ["RestrictedApi"])
    @NonNull
    @Suppress("AsCollectionCall")
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
