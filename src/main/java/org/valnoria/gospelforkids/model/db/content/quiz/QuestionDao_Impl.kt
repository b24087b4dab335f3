/*
 * Reads and writes rows of the Question table with hand-bound SQL. Each adapter holds one SQL
 * statement and binds a QuestionEntity's fields into its positional parameters. The public methods
 * get a connection through performSuspending and pass it to an adapter, or, in getQuestions,
 * prepare and read a statement themselves. Answers are stored as one text value that
 * AnswersConverter creates and parses, so writes and reads must use the same converter.
 */
package org.valnoria.gospelforkids.model.db.content.quiz

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import org.valnoria.gospelforkids.model.db.converter.AnswersConverter
import org.valnoria.gospelforkids.model.value.QuestionId

class QuestionDao_Impl(
  private val __db: RoomDatabase,
) : QuestionDao {
  /**
   * Adapter for plain inserts: if the primary key already exists, SQLite aborts the statement
   * instead of overwriting the row.
   */
  private val insertAdapterOfQuestionEntity: EntityInsertAdapter<QuestionEntity> =
      object : EntityInsertAdapter<QuestionEntity>() {
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `Question` (`id`,`answers`,`text`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuestionEntity) {
      // The id is the text primary key, so a null inside QuestionId throws IllegalStateException
      // before anything is bound, rather than writing NULL.
      val _tmpValue: String? = entity.id.value
      if (_tmpValue == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'QuestionId' to a NOT NULL column.")
      } else {
        statement.bindText(1, _tmpValue)
      }
      // The answer list is stored in one text column: it is turned into a string here and parsed
      // back in getQuestions.
      val _tmp: String = AnswersConverter.fromAnswerListToJson(entity.answers)
      statement.bindText(2, _tmp)
      statement.bindText(3, entity.text)
    }
  }

  private val insertOrReplaceAdapterOfQuestionEntity: EntityInsertAdapter<QuestionEntity> =
      object : EntityInsertAdapter<QuestionEntity>() {
    // Both upsert overloads use this adapter: an existing row with the same id is deleted and the
    // new one inserted, so the whole row is replaced.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Question` (`id`,`answers`,`text`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuestionEntity) {
      val _tmpValue: String? = entity.id.value
      if (_tmpValue == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'QuestionId' to a NOT NULL column.")
      } else {
        statement.bindText(1, _tmpValue)
      }
      val _tmp: String = AnswersConverter.fromAnswerListToJson(entity.answers)
      statement.bindText(2, _tmp)
      statement.bindText(3, entity.text)
    }
  }

  private val deleteAdapterOfQuestionEntity: EntityDeleteOrUpdateAdapter<QuestionEntity> =
      object : EntityDeleteOrUpdateAdapter<QuestionEntity>() {
    // Rows are matched only by id; the entity's answers and text play no part.
    protected override fun createQuery(): String = "DELETE FROM `Question` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: QuestionEntity) {
      val _tmpValue: String? = entity.id.value
      if (_tmpValue == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'QuestionId' to a NOT NULL column.")
      } else {
        statement.bindText(1, _tmpValue)
      }
    }
  }

  private val updateAdapterOfQuestionEntity: EntityDeleteOrUpdateAdapter<QuestionEntity> =
      object : EntityDeleteOrUpdateAdapter<QuestionEntity>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `Question` SET `id` = ?,`answers` = ?,`text` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: QuestionEntity) {
      val _tmpValue: String? = entity.id.value
      if (_tmpValue == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'QuestionId' to a NOT NULL column.")
      } else {
        statement.bindText(1, _tmpValue)
      }
      val _tmp: String = AnswersConverter.fromAnswerListToJson(entity.answers)
      statement.bindText(2, _tmp)
      statement.bindText(3, entity.text)
      // The id is bound again at index 4 for the WHERE clause, so the row is found by the entity's
      // own id, e.g. id q1 gives SET id='q1',... WHERE id='q1'.
      val _tmpValue_1: String? = entity.id.value
      if (_tmpValue_1 == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'QuestionId' to a NOT NULL column.")
      } else {
        statement.bindText(4, _tmpValue_1)
      }
    }
  }

  override suspend fun getQuestions(ids: List<QuestionId>): List<QuestionEntity> {
    // One placeholder per id: three ids give IN (?,?,?); an empty list gives IN (), which SQLite
    // accepts and which matches no rows.
    val _sql: String = buildString {
      append("SELECT * FROM Question WHERE id in (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // Runs read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1, so the ids are bound in list order to indexes 1..n,
        // matching the placeholders.
        var _argIndex: Int = 1
        for (_item: QuestionId in ids) {
          val _tmpValue: String? = _item.value
          if (_tmpValue == null) {
            error("Cannot bind NULLABLE value 'value' of inline class 'QuestionId' to a NOT NULL column.")
          } else {
            _stmt.bindText(_argIndex, _tmpValue)
          }
          _argIndex++
        }
        // Columns are looked up by name; a missing column throws instead of reading the wrong one.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfAnswers: Int = getColumnIndexOrThrow(_stmt, "answers")
        val _cursorIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _result: MutableList<QuestionEntity> = mutableListOf()
        // Rows come in whatever order SQLite returns them, not the order of ids; unknown ids give
        // no row, and a repeated id gives its row once.
        while (_stmt.step()) {
          val _item_1: QuestionEntity
          val _tmpId: QuestionId
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfId)
          _tmpId = QuestionId(_tmp)
          val _tmpAnswers: List<Answer>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_cursorIndexOfAnswers)
          _tmpAnswers = AnswersConverter.fromJsonToAnswerList(_tmp_1)
          val _tmpText: String
          _tmpText = _stmt.getText(_cursorIndexOfText)
          _item_1 = QuestionEntity(_tmpId, _tmpAnswers, _tmpText)
          _result.add(_item_1)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a bind or a parse throws.
        _stmt.close()
      }
    }
  }

  /**
   * All entities are written in one writable transaction, so a failure on any of them rolls back
   * the whole batch.
   */
  public override suspend fun upsert(vararg entities: QuestionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    insertOrReplaceAdapterOfQuestionEntity.insert(_connection, entities)
  }

  public override suspend fun upsert(entity: QuestionEntity) {
    performSuspending(__db, false, true) { _connection ->
      insertOrReplaceAdapterOfQuestionEntity.insert(_connection, entity)
    }
  }

  public override suspend fun delete(entity: QuestionEntity) {
    performSuspending(__db, false, true) { _connection ->
      deleteAdapterOfQuestionEntity.handle(_connection, entity)
    }
  }

  public override suspend fun delete(vararg entities: QuestionEntity) {
    performSuspending(__db, false, true) { _connection ->
      deleteAdapterOfQuestionEntity.handleMultiple(_connection, entities)
    }
  }

  public companion object
}
