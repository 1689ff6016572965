/*
 * Implements SessionStateStore by forwarding every read and write to the current SessionStore,
 * which getSession returns on each call. clear swaps in a fresh store, so values set before clear
 * are gone afterwards. Several interface names map to differently named store fields: setToken and
 * getUserId share value, setLanguage and getDeviceId share token, setCallback and getState share
 * userState, setSessionConfig and getConfig share callback, setRememberMe and getBiometricEnabled
 * share userActive, and setLocked and isLogged share reviewed. isLocked reads enabled, which only
 * reset writes here.
 */
package app.velrotra;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.session3.SessionStateStore;
import app.userdata.LastTimeWrapper;
import app.userdata.UserDataWrapper;

import java.util.List;
import java.util.Map;

public final class SytezaSessionRepository implements SessionStateStore {
   public SessionStore sessionStore;

   public SytezaSessionRepository(SessionStore sessionStore) {
      Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
      this.sessionStore = sessionStore;
   }

   // Hidden operations listed in the session parameters, or an empty list.
   @Override
   public List<String> getErrors() {
      // A null params map, a missing OPERACIONES_OCULTAS entry and a non-List value all end in an
      // empty list. A List value is returned as stored, with no copy and no check that its
      // elements are Strings.
      Map params = this.getSession().getParams();
      List hidden;
      if (params != null) {
         Object value = params.get("OPERACIONES_OCULTAS");
         if (!(value instanceof List)) {
            value = null;
         }

         hidden = (List)value;
         if (hidden == null) {
            hidden = CollectionsKt.emptyList();
         }

         if (hidden != null) {
            return hidden;
         }
      }

      hidden = CollectionsKt.emptyList();
      return hidden;
   }

   @Override
   public Map<?, ?> getParams() {
      return this.getSession().getParams();
   }

   public SessionStore getSession() {
      return this.sessionStore;
   }

   @Override
   public Integer getAttempts() {
      return this.getSession().getLimit();
   }

   @Override
   public SytezaData getAuthData() {
      return this.getSession().getData();
   }

   @Override
   public UserDataWrapper getState() {
      return this.getSession().getUserState();
   }

   @Override
   public String getUserId() {
      return this.getSession().getValue();
   }

   @Override
   public boolean isLocked() {
      return this.getSession().isEnabled();
   }

   @Override
   public String getDeviceId() {
      return this.getSession().getToken();
   }

   @Override
   public LastTimeWrapper getConfig() {
      return this.getSession().getCallback();
   }

   @Override
   public boolean isLogged() {
      return this.getSession().isReviewed();
   }

   @Override
   public Boolean getBiometricEnabled() {
      return this.getSession().getUserActive();
   }

   @Override
   public void setAuthorization(SytezaData data) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.getSession().setData(data);
   }

   @Override
   public void setAttemptCount(int attemptCount) {
      // The int is boxed to an Integer. getAttempts returns null before the first call and after
      // clear.
      this.getSession().setLimit(attemptCount);
   }

   @Override
   public void setCallback(UserDataWrapper value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.getSession().setUserState(value);
   }

   @Override
   public void setEnabled(boolean enabled) {
      // The store's enabled field is not touched here, so this call has no effect on isLocked.
      this.getSession().noop(enabled);
   }

   @Override
   public void setLanguage(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.getSession().setToken(value);
   }

   @Override
   public void setLocked(boolean locked) {
      this.getSession().setReviewed(locked);
   }

   @Override
   public void setParams(Map<?, ?> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.getSession().setParams(value);
   }

   @Override
   public void setRememberMe(boolean rememberMe) {
      this.getSession().setUserActive(rememberMe);
   }

   public void setSession(SessionStore sessionStore) {
      Intrinsics.checkNotNullParameter(sessionStore, "<set-?>");
      this.sessionStore = sessionStore;
   }

   @Override
   public void setSessionConfig(LastTimeWrapper value) {
      // Unlike the other setters here that take an object, this one accepts null, and clear relies
      // on that.
      this.getSession().setCallback(value);
   }

   @Override
   public void setToken(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.getSession().setValue(value);
   }

   @Override
   public void clear() {
      // The new store starts with userActive TRUE and everything else null or false, so
      // getBiometricEnabled returns TRUE again after clear.
      this.setSession(new SessionStore());
      this.setSessionConfig(null);
   }

   @Override
   public void reset() {
      // After reset, isLocked returns true until clear replaces the store.
      this.getSession().setEnabled(true);
   }
}
