/*
 * Ten numbered index slots and maxColumnIndex are plain long fields. The protected constructor
 * passes 0 to ColumnInfo and sets none of them, so each stays 0 until it is assigned elsewhere or
 * copied in. copyColumnInfo copies all eleven values one by one; both arguments are cast to
 * SchemaColumnInfo, so another ColumnInfo subtype throws ClassCastException, and any new slot
 * needs its own copy line.
 */
package app.realm.model;

import app.realm.model.internal.ColumnInfo;

/**
 * Column indices of a model's fields, plus the highest column index.
 */
public final class SchemaColumnInfo
    extends ColumnInfo {

    public long columnIndex0;
    public long columnIndex1;
    public long columnIndex2;
    public long columnIndex3;
    public long columnIndex4;
    public long columnIndex5;
    public long columnIndex6;
    public long columnIndex7;
    public long columnIndex8;
    public long columnIndex9;
    public long maxColumnIndex;

    protected SchemaColumnInfo() {
        super(0);
    }

    @Override
    public final void copyColumnInfo(ColumnInfo from, ColumnInfo to) {
        final SchemaColumnInfo src = (SchemaColumnInfo)from;
        final SchemaColumnInfo dst = (SchemaColumnInfo)to;
        dst.columnIndex0 = src.columnIndex0;
        dst.columnIndex1 = src.columnIndex1;
        dst.columnIndex2 = src.columnIndex2;
        dst.columnIndex3 = src.columnIndex3;
        dst.columnIndex4 = src.columnIndex4;
        dst.columnIndex5 = src.columnIndex5;
        dst.columnIndex6 = src.columnIndex6;
        dst.columnIndex7 = src.columnIndex7;
        dst.columnIndex8 = src.columnIndex8;
        dst.columnIndex9 = src.columnIndex9;
        dst.maxColumnIndex = src.maxColumnIndex;
    }
}
