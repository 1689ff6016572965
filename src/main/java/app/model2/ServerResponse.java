/*
 * Wraps a server reply made of a header, a body and a loosely typed Hashtable, and at construction
 * reads three keys from that table into typed fields: a BusinessError result, an ImmediateError
 * reason and a SupportPhone. The header is also passed to the parent ParameterizedRequest. The
 * derived fields are computed once in the constructor and are final, so later changes to the table
 * are not reflected in them. A missing key, or a top-level value of another type, leaves the
 * matching field null.
 */
package app.model2;

import java.util.Hashtable;
import java.util.Map;

import androidx.annotation.Nullable;

import app.banking.model.FlowAction;
import app.banking.model.SummaryTransfer;

import kotlin.jvm.internal.Intrinsics;

public final class ServerResponse extends ParameterizedRequest {

  public final FlowAction header;
  public final SummaryTransfer body;
  public final Hashtable<String, Object> data3;
  @Nullable
  public final BusinessError result;
  @Nullable
  public final ImmediateError reason;
  @Nullable
  public final ServerResponse.SupportPhone supportPhone;

  public ServerResponse(@Nullable FlowAction header, @Nullable SummaryTransfer body,
      @Nullable Hashtable<String, Object> data3) {
    super(header, null, null, 6, null);
    this.header = header;
    this.body = body;
    this.data3 = data3;
    // data3 is assigned just above, so the overridden getData3() already returns the table passed
    // in; reading it before that assignment would give null.
    Hashtable<String, Object> resultValues = this.getData3();
    Object resultValue = resultValues != null ? resultValues.get("RESULTADO") : null;
    String resultName = resultValue instanceof String ? (String) resultValue : null;
    // Only a String stored under RESULTADO is converted by name; a missing entry or a value of
    // another type leaves result null, and MOTIVO is handled the same way below.
    this.result = resultName != null ? BusinessError.valueOf(resultName) : null;
    Hashtable<String, Object> reasonValues = this.getData3();
    Object reasonValue = reasonValues != null ? reasonValues.get("MOTIVO") : null;
    String reasonName = reasonValue instanceof String ? (String) reasonValue : null;
    this.reason = reasonName != null ? ImmediateError.valueOf(reasonName) : null;
    Hashtable<String, Object> phoneValues = this.getData3();
    Object phoneValue = phoneValues != null ? phoneValues.get("TELEFONO_SOPORTE") : null;
    // The phone entry must itself be a nested Hashtable; its keys TELEFONO, TEXTO_ESTADO and
    // DISPONIBLE supply the number, the state text and the availability.
    Map<?, ?> phone = phoneValue instanceof Hashtable ? (Hashtable<?, ?>) phoneValue : null;
    // available is true only when DISPONIBLE is exactly "S"; any other value, or a missing one,
    // gives false. The casts to String throw ClassCastException if those nested entries hold
    // another type.
    this.supportPhone = phone != null
        ? new SupportPhone((String) phone.get("TELEFONO"), (String) phone.get("TEXTO_ESTADO"),
        "S".equals((String) phone.get("DISPONIBLE")))
        : null;
  }

  @Nullable
  @Override
  public FlowAction getHeader() {
    return this.header;
  }

  @Nullable
  @Override
  public Hashtable<String, Object> getData3() {
    return this.data3;
  }

  @Nullable
  @Override
  public SummaryTransfer getBody() {
    return this.body;
  }

  @Nullable
  public final ImmediateError getReason() {
    return this.reason;
  }

  @Nullable
  public final BusinessError getResult() {
    return this.result;
  }

  @Nullable
  public final ServerResponse.SupportPhone getSupportPhone() {
    return this.supportPhone;
  }

  /**
   * Support phone details built from the nested table; equality and hash cover the number, the
   * state text and the availability flag.
   */
  public static final class SupportPhone {

    public final String phoneNumber;
    public final String stateText;
    public final boolean available;

    public SupportPhone(@Nullable String phoneNumber, @Nullable String stateText,
        boolean available) {
      this.phoneNumber = phoneNumber;
      this.stateText = stateText;
      this.available = available;
    }

    public final boolean isAvailable() {
      return this.available;
    }

    @Nullable
    public final String getPhoneNumber() {
      return this.phoneNumber;
    }

    @Nullable
    public final String getStateText() {
      return this.stateText;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (!(obj instanceof SupportPhone)) {
          return false;
        }

        SupportPhone other = (SupportPhone) obj;
        if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)
            || !Intrinsics.areEqual(this.stateText, other.stateText)
            || this.available != other.available) {
          return false;
        }
      }

      return true;
    }

    @Override
    public int hashCode() {
      String value = this.phoneNumber;
      int hash = (value != null ? value.hashCode() : 0) * 31;
      value = this.stateText;
      hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
      boolean flag = this.available;
      // The boolean contributes 1 or 0 as the last term, without a further multiply.
      return hash + (flag ? 1 : 0);
    }

    @Override
    public String toString() {
      return "SupportPhone(phoneNumber=" + this.phoneNumber + ", stateText=" + this.stateText
          + ", available=" + this.available + ")";
    }
  }
}
