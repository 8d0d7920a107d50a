package unnamed;

/**
 * Builds a MessageFragmentImpl whose fragment arguments are the builder's args.
 */
public class MessageFragmentBuilder extends FragmentFactory {

    @Override
    public Object build() {
        return createFragment();
    }

    public MessageFragment createFragment() {

        MessageFragmentImpl fragment = new MessageFragmentImpl();
        fragment.setArguments(args);
        return fragment;
    }
}
