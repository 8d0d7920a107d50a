/*
 * Extends ImageZoomFragment to keep the root view from onCreateView for findViewById, drop it in
 * onDestroyView, and pass itself to its own EventBus binder once the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ImageZoomFragmentImpl
 extends ImageZoomFragment
 implements ViewFinder
{
 private View rootView;

 private final EventBus binder = new EventBus();

 public void onCreate(Bundle savedInstanceState) {
  // The binder is swapped in only while setup and the parent's onCreate run, and the value swap
  // returned is swapped back afterwards.
  EventBus $old = EventBus.swap(binder);
  setup(savedInstanceState);
  super.onCreate(savedInstanceState);
  EventBus.swap($old);
 }

 public View findViewById(int id) {
  // Returns null whenever no view exists, before onCreateView or after onDestroyView.
  return (this.rootView == null) ? null : this.rootView.findViewById(id);
 }

 public View onCreateView(final LayoutInflater localInflater, final ViewGroup localContainer, final Bundle localSavedInstanceState) {
  rootView = super.onCreateView(localInflater, localContainer, localSavedInstanceState);

  return rootView;
 }

 public void onDestroyView() {
  rootView = null;
  super.onDestroyView();
 }

 private void setup(final Bundle savedInstanceState) {
 }

 public void onViewCreated(View view, Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);

  binder.notifyViewChanged(this);
 }

 public static ImageZoomFragmentBuilder builder()
 {
  return new ImageZoomFragmentBuilder();
 }
}
