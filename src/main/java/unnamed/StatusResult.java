/*
 * Result for the game-list loads. It keeps only its status, and getBuffer wraps DataHolder.b(14)
 * in a new GameBuffer on each call. release has no effect.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class StatusResult implements GamesResult
{
	final Status status;

	StatusResult(StatusResultBase paramStatusResult, Status paramStatus)
	{
		this.status = paramStatus;
	}

	@Override
	public GameBuffer getBuffer()
	{
		return new GameBuffer(DataHolder.b(14));
	}

	@Override
	public void release()
	{
	}

	@Override
	public Status getStatus()
	{
		return status;
	}
}
