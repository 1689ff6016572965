/*
 * Turns one MovementDetail into a two-entry list of MovementExpandedViewVO rows. The first row
 * holds the label, name and phone with a contact avatar; the second pairs a reference label with
 * the reference id.
 */
package app.mapper2;

import syteza.movement.MovementDetail;
import movement.MovementExpandedViewVO;
import app.resources4.StringIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ItemMapper {
    public final static List<MovementExpandedViewVO> toItems(final MovementDetail $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        // A new ArrayList on each call, so the caller owns it and may change it.
        List<MovementExpandedViewVO> items = new ArrayList<>();

        String phone;
        String name;
        // A null phone or name becomes an empty string for the label and the avatar, but the
        // second argument gets getName() as returned, null included. The fourth argument is always
        // an empty string.
        MovementExpandedViewVO item1 = new MovementExpandedViewVO(
                $this$transform.getLabelFrom(),
                $this$transform.getName(),
                new MovementExpandedViewVO.Label2.Normal((phone = $this$transform.getPhone())  !=null ? phone:""),"",
                new MovementExpandedViewVO.Avatar.Contact((name = $this$transform.getName()) !=null?name:""));

        items.add(item1);
        // The last three arguments are left null
        MovementExpandedViewVO item2 = new MovementExpandedViewVO(
                StringIds.referenceLabel,
                $this$transform.getReferenceId(),null,null,null);

        items.add(item2);

        return items;
    }
}
