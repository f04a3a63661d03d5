/*
 * Holds three column indices, all starting at 0 from the protected constructor, and copyColumnInfo
 * copies all three from one instance to another; both of its arguments must be ResultsColumnInfo,
 * or the casts throw ClassCastException.
 */
package app.realm.model;

import app.realm.model.internal.ColumnInfo;

public final class ResultsColumnInfo extends ColumnInfo {
    public long maxColumnIndex;
    public long firstColumnIndex;
    public long secondColumnIndex;

    protected ResultsColumnInfo() {
        super(0);
    }

    @Override
    public final void copyColumnInfo(ColumnInfo from, ColumnInfo to) {
        final ResultsColumnInfo src = (ResultsColumnInfo)from;
        final ResultsColumnInfo dst = (ResultsColumnInfo)to;
        dst.firstColumnIndex = src.firstColumnIndex;
        dst.secondColumnIndex = src.secondColumnIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }
}
