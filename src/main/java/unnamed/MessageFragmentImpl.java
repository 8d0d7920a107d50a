/*
 * Extends MessageFragment to run its calls on the right threads and to bind its widgets. Overrides
 * that touch the UI post the parent's method to a main-looper Handler, while loadMessages and
 * markMessageSent run the parent's method through TaskRunner as a background task. onCreate
 * registers with EventBus and creates the sessionManager before the parent's onCreate runs, and
 * onViewChanged fills the widget fields from the root view kept for findViewById, then calls
 * setupViews.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import org.androidannotations.api.BackgroundExecutor;

import vn.dalrerio.mshop.view.CustomTextView;

public final class MessageFragmentImpl
 extends MessageFragment
 implements ViewFinder, ViewBindable
{
 private View rootView;

 private final EventBus binder = new EventBus();

 private Handler mainHandler;

 public void onCreate(Bundle savedInstanceState) {
  EventBus $old = EventBus.swap(binder);
  initialize(savedInstanceState);
  super.onCreate(savedInstanceState);
  EventBus.swap($old);
 }

 public View findViewById(int id) {
  return (this.rootView == null) ? null : this.rootView.findViewById(id);
 }

 public View onCreateView(final LayoutInflater localInflater, final ViewGroup localContainer, final Bundle localSavedInstanceState) {
  rootView = super.onCreateView(localInflater, localContainer, localSavedInstanceState);

  // Falls back to inflating activity_message_list when the parent's onCreateView returns no view.
  if (rootView == null)
   rootView = localInflater.inflate(R.layout.activity_message_list, localContainer, false);

  return rootView;
 }

 public void onDestroyView() {
  rootView = null;
  super.onDestroyView();
 }

 {
  // Created at construction, before any lifecycle call, on the main looper, so posts from any
  // thread run on the UI thread.
  mainHandler = new Handler(Looper.getMainLooper());
 }

 private void initialize(final Bundle savedInstanceState) {
  EventBus.register(this);
  sessionManager = MainThreadShopRepository.create(getActivity());
  initialize();
 }

 public void onViewCreated(View view, Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);

  binder.notifyViewChanged(this);
 }

 public static MessageFragmentBuilder builder() {
  return new MessageFragmentBuilder();
 }

 public void onViewChanged(ViewFinder finder) {
  // An id missing from the layout leaves its field null; setupViews runs only after every field is
  // assigned.
  emptyView = ((CustomTextView)finder.findViewById(R.id.chat_empty_view));
  inputContainer = ((LinearLayout)finder.findViewById(R.id.input_container));
  sendButton = ((ImageButton)finder.findViewById(R.id.send_button));
  messageInput = ((EditText)finder.findViewById(R.id.send_message));
  headerView = (finder.findViewById(R.id.activity_main_layout));
  refreshLayout = ((SwipeRefreshLayout)finder.findViewById(R.id.page_refresh_layout));
  messageList = ((RecyclerView)finder.findViewById(R.id.chat_message_list));

  this.setupViews();
 }

 public void addMessage(final ChatMessage message) {
  // Returns at once; the parent's addMessage runs later on the main thread, in posting order with
  // the other posted calls. The parameter is final so the Runnable can capture it.
  mainHandler.post(new Runnable() {
   public void run()
   {
    MessageFragmentImpl.super.addMessage(message);
   }
  });
 }

 public void subscribeToChannel() {
  mainHandler.post(new Runnable() {
   public void run()
   {
    MessageFragmentImpl.super.subscribeToChannel();
   }
  });
 }

 public void showRefreshing(final boolean show) {
  mainHandler.post(new Runnable() {
   public void run()
   {
    MessageFragmentImpl.super.showRefreshing(show);
   }
  });
 }

 public void showMessages() {
  mainHandler.post(new Runnable() {
   public void run()
   {
    MessageFragmentImpl.super.showMessages();
   }
  });
 }

 public void loadMessages() {
  // The parent's loadMessages runs on a background task; anything it throws is caught and handed,
  // with the worker thread, to the default uncaught exception handler.
  TaskRunner.execute(new BackgroundExecutor.Task("", 0, "") {
   public void execute() {
    try {
     MessageFragmentImpl.super.loadMessages();
    }
    catch (Throwable e) {
     Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e); }
   }
  });
 }

 public void markMessageSent(final String tempId, final String messageId, final String response)
 {
  TaskRunner.execute(new BackgroundExecutor.Task("", 0, "") {
   public void execute() {
    try {
     MessageFragmentImpl.super.markMessageSent(tempId, messageId, response);
    }
    catch (Throwable e) {
     Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e); }
   }
  });
 }
}
