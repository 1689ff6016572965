/*
 * Static converters between domain objects and DTOs. The two step requests become DTOs carrying
 * nActiva, alias, and either the birthday (step 1) or the second factor (step 2). A step-1 result
 * DTO becomes a domain result of nActiva and msisdn.
 */
package app.weltanex.mapper;

import com.braroto.weltanex.data.remote.dto.WeltaNexStep1RequestDTO;
import com.braroto.weltanex.data.remote.dto.WeltaNexStep2RequestDTO;
import com.braroto.weltanex.data.remote.dto.RecoveryPinStep1ResultDTO;

import kotlin.jvm.internal.Intrinsics;
import app.quatador.WeltaNexStep1Request;
import app.quatador.WeltaNexStep2Request;
import app.quatador.RecoveryPinStep1Result;

public final class WeltaNexMapper {
   /**
    * Values are copied by position, so the argument order must match the DTO constructor. A null
    * receiver throws before any getter runs.
    */
   public static final WeltaNexStep1RequestDTO toStep1Request(WeltaNexStep1Request $this$transform) {
      Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
      return new WeltaNexStep1RequestDTO($this$transform.getNActiva(), $this$transform.getAlias(), $this$transform.getBirthday());
   }

   public static final WeltaNexStep2RequestDTO toStep2Request(WeltaNexStep2Request $this$transform) {
      Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
      return new WeltaNexStep2RequestDTO($this$transform.getNActiva(), $this$transform.getAlias(), $this$transform.getSecondFactor());
   }

   public static final RecoveryPinStep1Result toStep1Result(RecoveryPinStep1ResultDTO $this$transform) {
      Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
      return new RecoveryPinStep1Result($this$transform.getNactiva(), $this$transform.getMsisdn());
   }
}
