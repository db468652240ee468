/*
 * Presents a backing list through AbstractList in one of two modes chosen by the constructor. Mode
 * 0, from a plain List, is a reversed view: get maps each index to the mirror position, and
 * mutators fall through to AbstractList, which rejects them. Mode 1, from a Guava ForwardingList,
 * forwards every call straight to the backing list in its own order. size always reads the backing
 * list, so either view tracks later changes to it.
 */
package app.json;

import com.google.common.base.Preconditions;
import com.google.common.collect.ForwardingList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;

public class ListView<T> extends AbstractList<T>
{
    public static final int MODE_DESCENDING = 0;

    public final List<T> backing;

    public final int mode;

    public ListView( List<T> list )
    {
        super();

        this.mode = MODE_DESCENDING;
        // No null check here, unlike the other constructor; a null list fails on the first size or
        // get.
        this.backing = list;
    }

    public ListView( ForwardingList<T> forwardingList )
    {
        super();

        this.mode = 1;
        // checkNotNull throws NullPointerException on a null argument, so a mode 1 view always has
        // a backing list.
        this.backing = Preconditions.checkNotNull(forwardingList);
    }

    @Override
    public void add( int index, T element )
    {
        switch (mode) {
            case 1:
                backing.add(index, element);
                return;
            default:
                // AbstractList.add throws UnsupportedOperationException, making the reversed view
                // read-only for inserts; set and remove behave the same way.
                super.add(index, element);
                return;
        }
    }

    @Override
    public boolean addAll( int index, Collection<? extends T> c )
    {
        switch (mode) {
            case 1:
                return this.backing.addAll(index, c);
            default:
                // AbstractList.addAll checks the index, then adds element by element, so an empty
                // collection returns false without throwing while a non-empty one hits the
                // unsupported add.
                return super.addAll(index, c);
        }
    }

    @Override
    public boolean contains( Object element )
    {
        switch (mode) {
            case 1:
                return backing.contains(element);
            default:
                // AbstractList.contains walks the view through its iterator, so it works on the
                // reversed view with equals semantics.
                return super.contains(element);
        }
    }

    @Override
    public final T get( int index )
    {
        switch (mode) {
            case MODE_DESCENDING:
                List<T> list = this.backing;
                // With 5 elements, index 0 reads backing index 4 and index 4 reads index 0; index
                // 5 becomes -1 and the backing list throws.
                return list.get(list.size() - index - 1);
            default:
                return backing.get(index);
        }
    }

    @Override
    public final int size()
    {
        switch (mode) {
            case 1:
                return backing.size();
            default:
                return backing.size();
        }
    }

    @Override
    public T remove( int index )
    {
        switch (mode) {
            case 1:
                return backing.remove(index);
            default:
                return super.remove(index);
        }
    }

    @Override
    public T set( int index, T element )
    {
        switch (mode) {
            case 1:
                return backing.set(index, element);
            default:
                return super.set(index, element);
        }
    }
};
