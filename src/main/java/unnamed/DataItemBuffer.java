package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class DataItemBuffer extends com.google.android.gms.common.data.a
{
	public DataItemBuffer(DataHolder holder)
	{
		super(holder);
	}

	@Override
	public final Object b(int position)
	{
		return getItem(position);
	}

	/**
	 * Each call builds a new DataRowItem for position. Nothing is cached between calls.
	 */
	public final DataItem getItem(int position)
	{
		return new DataRowItem(a, position);
	}
}
