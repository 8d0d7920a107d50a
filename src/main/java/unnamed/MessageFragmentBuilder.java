package unnamed;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Builds a MessageFragmentImpl whose fragment arguments are the builder's args.
 */
public class MessageFragmentBuilder extends FragmentBuilder<MessageFragmentBuilder, MessageFragment> {

    @Override
    public MessageFragment build() {
        return createFragment();
    }

    public MessageFragment createFragment() {

        MessageFragmentImpl fragment = new MessageFragmentImpl();
        fragment.setArguments(args);
        return fragment;
    }
}
