package unnamed;

public final class DataSourceInfoMessage extends cvt<DataSourceInfoMessage> {
    /**
     * This is lazily created with double-checked locking on cvx.a, which is why the field is
     * volatile. All callers share one zero-length array.
     */
    private static volatile DataSourceInfoMessage[] emptyArray;
    public String name;
    public String value;
    public int type;

    public DataSourceInfoMessage() {
        clear();
    }

    public static DataSourceInfoMessage[] getEmptyArray() {
        if (emptyArray == null) {
            synchronized (cvx.a) {
                if (emptyArray == null) {
                    emptyArray = new DataSourceInfoMessage[0];
                }
            }
        }
        return emptyArray;
    }

    public DataSourceInfoMessage mergeFrom(cvq input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited: 2 << 3 | 2 = 18.
                case 10:
                    name = input.h();
                    break;
                case 18:
                    value = input.h();
                    break;
                // Tag 24 is field 3 as a varint: 3 << 3 | 0 = 24.
                case 24:
                    type = input.f();
                    break;
                default: {
                    // Unknown tags go to a(input, tag). If it returns false, parsing stops.
                    if (!a(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public void a(cvr output) {
        // Fields still at their cleared values are not written, so a cleared message writes only
        // what super.a adds.
        if (!name.equals("")) {
            output.a(1, name);
        }
        if (!value.equals("")) {
            output.a(2, value);
        }
        if (type != 0) {
            output.a(3, type);
        }
        super.a(output);
    }

    @Override
    protected int b() {
        int size = super.b();
        // Each check here must mirror a(output), or the computed size will not match the bytes
        // written.
        if (!name.equals("")) {
            size += cvr.b(1, name);
        }
        if (!value.equals("")) {
            size += cvr.b(2, value);
        }
        if (type != 0) {
            size += cvr.c(3, type);
        }
        return size;
    }

    @Override
    public cvz b(cvq input) {
        return mergeFrom(input);
    }

    /**
     * This sets the cleared values that a(output) and b() skip.
     */
    public DataSourceInfoMessage clear() {
        name = "";
        value = "";
        type = 0;
        r = null;
        s = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DataSourceInfoMessage)) {
            return false;
        }
        DataSourceInfoMessage other = (DataSourceInfoMessage) o;
        // A null name or value equals only null on the other side.
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        return a(other);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = (hash * 31) + ((name == null) ? 0 : name.hashCode());
        hash = (hash * 31) + ((value == null) ? 0 : value.hashCode());
        // Type is added directly, and then d() from the base is mixed in.
        hash = (hash * 31) + type;
        return (hash * 31) + d();
    }
}
