/*
 * A minimal Result that keeps only the status it is given. The call object is dropped.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class StatusOnlyResult implements Result
{
  final Status status;

  StatusOnlyResult(StatusOnlyResultBase paramStatusOnlyResultBase, Status paramStatus)
  {
    this.status = paramStatus;
  }

@Override
public Status getStatus() {
	return status;
}
}
