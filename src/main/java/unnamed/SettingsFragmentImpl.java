/*
 * Extends SettingsFragment to run its setup in lifecycle order: onCreate calls loadConfig before
 * the parent's onCreate, onCreateView keeps the root view for findViewById, and onViewChanged
 * binds the widget fields and then calls applyTheme.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import vn.dalrerio.mshop.view.CustomTextView;

public final class SettingsFragmentImpl
 extends SettingsFragment
 implements ViewFinder, ViewBindable
{
 private View rootView;

 private final EventBus binder = new EventBus();

 public void onCreate(Bundle savedInstanceState) {
  // The binder is swapped in only while initialize and the parent's onCreate run, and the value
  // swap returned is swapped back afterwards.
  EventBus $old = EventBus.swap(binder);
  initialize(savedInstanceState);
  super.onCreate(savedInstanceState);
  EventBus.swap($old);
 }

 public View findViewById(int id) {
  return this.rootView == null ? null : this.rootView.findViewById(id);
 }

 public View onCreateView(LayoutInflater localInflater, ViewGroup localContainer, Bundle localSavedInstanceState) {
  this.rootView = super.onCreateView(localInflater, localContainer, localSavedInstanceState);

  // SettingsFragment doesn't override onCreateView and Fragment's default returns null, so
  // fragment_settings is inflated here.
  if (this.rootView == null) {
   this.rootView = localInflater.inflate(R.layout.fragment_settings, localContainer, false);
  }

  return this.rootView;
 }

 public void onDestroyView() {
  this.rootView = null;
  super.onDestroyView();
 }

 private void initialize(final Bundle savedInstanceState) {
  EventBus.register(this);
  loadConfig();
 }

 public void onViewCreated(View view, Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);

  binder.notifyViewChanged(this);
 }

 public static SettingsFragmentBuilder fragmentBuilder() {
  return new SettingsFragmentBuilder();
 }

 public void onViewChanged(ViewFinder finder) {
  // Every field applyTheme reads is assigned first; an id missing from the layout leaves its field
  // null.
  headerLayout = ((LinearLayout)finder.findViewById(R.id.header_layout));
  backgroundLayout = ((LinearLayout)finder.findViewById(R.id.activity_main_layout));
  arrowIcon = ((ImageView)finder.findViewById(R.id.icon_arrow));
  logoView = ((ImageView)finder.findViewById(R.id.icon_header));
  titleView = ((CustomTextView)finder.findViewById(R.id.text_header));
  itemsContainer = ((LinearLayout)finder.findViewById(R.id.menu_items_container));
  divider = (finder.findViewById(R.id.divider));

  this.applyTheme();
 }
}
