// Stands for the protobuf-lite repeated field: a list that may be frozen.
package app.media;

import java.util.ArrayList;

public class ProtoRepeated extends ArrayList<Object> {
    private final boolean modifiable;

    public ProtoRepeated(boolean modifiable) { this.modifiable = modifiable; }

    public boolean isModifiable() { return modifiable; }

    /**
     * Only add(Object) checks the flag in this stub; protobuf-lite rejects every change to a
     * frozen list, including addAll, set, remove and clear.
     */
    @Override
    public boolean add(Object value) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(value);
    }
}
