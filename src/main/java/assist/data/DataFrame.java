/*
 * Stores a labeled table as a list of typed columns, addressed by column and then row. A position
 * vector holds {column, row}, and each write casts the value to the column's type before the
 * column runs its own check.
 */
package assist.data;

import assist.exceptions.NotYetImplementedError;

import java.util.ArrayList;

class DataFrame implements AbstractDataFrame<Object>
{
	private static final long serialVersionUID = 1L;
	protected String label;
	
	/**
	 * Columns in index order. Every get and set indexes into this list first, so an out-of-range
	 * column throws before any row is touched.
	 */
	ArrayList<DataColumn> data = new ArrayList<DataColumn>();
	
	public DataFrame() {}
	
	public DataFrame(String datasetLabel) { this.label = datasetLabel; }

	@Override
	public String label() { return label; }
	
	public void relabel(String newLabel) { label = newLabel; }

	public void set(int col, int row, Object value) {
		Class<?> type = data.get(col).type;
		DataColumn _col = data.get(col); 
		// cast throws ClassCastException for a non-null value of the wrong type; null passes the
		// cast but is then rejected by the column's set.
		_col.set(row, type.cast(value));
	}
	
	@Override
	public void set(int[] positionVector, Object value) {
		// Index 0 of the vector picks the column and index 1 the row; any further entries are
		// ignored.
		Class<?> type = data.get(positionVector[0]).type;
		DataColumn col = data.get(positionVector[0]); 
		col.set(positionVector[1], type.cast(value));
	}

	public Object get(int col, int row) { return data.get(col).get(row); }
	
	@Override
	public Object get(int[] positionVector) { return data.get(positionVector[0]).get(positionVector[1]); }
	
	@Override
	public DataFrame clone() { throw new NotYetImplementedError(); }

	@Override
	public void deconstruct() { try { finalize(); } catch (Throwable e) { e.printStackTrace(); } }
}
