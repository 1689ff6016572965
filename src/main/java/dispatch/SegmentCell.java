/*
 * Lets an implementer store and report a z_2 segment and an int index.
 */
package dispatch;

import xz.z_2;

public interface SegmentCell {
    void setSegment(z_2<?> segment);

    z_2<?> getSegment();

    void setIndex(int index);

    int getIndex();
}
