/*
 * A Play services data buffer whose items are built on demand. Each get or getItem call wraps the
 * shared holder and the position in a new DataRowItem.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class DataItemBuffer extends com.google.android.gms.common.data.DataBuffer
{
	public DataItemBuffer(DataHolder holder)
	{
		super(holder);
	}

	@Override
	public final Object get(int position)
	{
		return getItem(position);
	}

	public final DataItem getItem(int position)
	{
		return new DataRowItem(mDataHolder, position);
	}
}
