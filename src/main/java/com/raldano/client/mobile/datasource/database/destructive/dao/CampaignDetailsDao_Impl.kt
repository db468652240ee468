/*
 * Room implementation of CampaignDetailsDao over one table. A reusable insert adapter writes rows,
 * and each suspend method runs its SQL through performSuspending on a connection taken from __db.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.CampaignDetailsEntity
import kotlin.reflect.KClass

public class CampaignDetailsDao_Impl(
  public val `__db`: RoomDatabase,
) : CampaignDetailsDao {
  /**
   * INSERT OR REPLACE overwrites a row whose id already exists. Inserting id 5 with label A, then
   * id 5 with label B, leaves one row labelled B.
   */
  internal val __insertAdapterOfCampaignDetailsEntity: EntityInsertAdapter<CampaignDetailsEntity> =
      object : EntityInsertAdapter<CampaignDetailsEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `CampaignDetailsEntity` (`id`,`campaignLabel`,`campaignUrl`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CampaignDetailsEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.campaignLabel)
      statement.bindText(3, entity.campaignUrl)
    }
  }

  /**
   * Runs with write access inside one transaction, so the whole list is stored or, on failure,
   * none of it; an empty list writes no rows.
   */
  public override suspend fun insertCampaigns(campaigns: List<CampaignDetailsEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCampaignDetailsEntity.insert(_connection, campaigns)
  }

  /**
   * Read-only and outside a transaction. An empty table gives an empty list, so null is never
   * returned despite the nullable type.
   */
  public override suspend fun getCampaigns(): List<CampaignDetailsEntity>? =
      performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM CampaignDetailsEntity")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCampaignLabel: Int = getColumnIndexOrThrow(_stmt, "campaignLabel")
      val _columnIndexOfCampaignUrl: Int = getColumnIndexOrThrow(_stmt, "campaignUrl")
      val _result: MutableList<CampaignDetailsEntity> = mutableListOf()
      while (_stmt.step()) {
        // The id column is read as a 64-bit integer and cut back to Int with toInt(), mirroring
        // the widening in bind.
        _result.add(CampaignDetailsEntity(_stmt.getLong(_columnIndexOfId).toInt(),
            _stmt.getText(_columnIndexOfCampaignLabel), _stmt.getText(_columnIndexOfCampaignUrl)))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row inside one write transaction; a single step runs the delete.
   */
  public override suspend fun deleteCampaigns(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM CampaignDetailsEntity")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
