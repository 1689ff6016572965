/*
 * Keeps ten session values in mutable fields with plain getters and setters and no checks, so any
 * setter accepts null where the type allows it. A new instance starts with userActive set to TRUE,
 * every other reference field null, and reviewed and enabled false.
 */
package app.velrotra;

import app.userdata.LastTimeWrapper;
import app.userdata.UserDataWrapper;

import java.util.ArrayList;
import java.util.Map;

/**
 * Plain mutable state behind SytezaSessionRepository. clear() there replaces the whole instance
 * rather than resetting these fields.
 */
public final class SessionStore {
   public SytezaData data;
   public boolean reviewed;
   public LastTimeWrapper callback;
   /**
    * limit is an Integer, not an int, and it stays null until set, so getLimit can return null.
    */
   public Integer limit;
   public Map<?, ?> params;
   public String value;
   public boolean enabled;
   public Boolean userActive;
   public String token;
   public UserDataWrapper userState;

   public SessionStore() {
      new ArrayList<>();
      // userActive is the only field given a starting value, so getUserActive returns TRUE on a
      // fresh store until setUserActive changes it.
      this.userActive = Boolean.TRUE;
   }

   public final SytezaData getData() {
      return this.data;
   }

   public final boolean isReviewed() {
      return this.reviewed;
   }

   public final LastTimeWrapper getCallback() {
      return this.callback;
   }

   public final Integer getLimit() {
      return this.limit;
   }

   public final Map<?, ?> getParams() {
      return this.params;
   }

   public final String getValue() {
      return this.value;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final Boolean getUserActive() {
      return this.userActive;
   }

   public final String getToken() {
      return this.token;
   }

   public final UserDataWrapper getUserState() {
      return this.userState;
   }

   public final void setData(SytezaData data) {
      this.data = data;
   }

   public final void setReviewed(boolean reviewed) {
      this.reviewed = reviewed;
   }

   public final void setCallback(LastTimeWrapper callback) {
      this.callback = callback;
   }

   public final void setLimit(Integer limit) {
      this.limit = limit;
   }

   public final void setParams(Map<?, ?> params) {
      this.params = params;
   }

   public final void setValue(String value) {
      this.value = value;
   }

   /**
    * In SytezaSessionRepository, reset calls this with true, while that class's setEnabled goes to
    * noop instead.
    */
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setUserActive(Boolean userActive) {
      this.userActive = userActive;
   }

   public final void setToken(String token) {
      this.token = token;
   }

   public final void setUserState(UserDataWrapper userState) {
      this.userState = userState;
   }

   // Does nothing; the flag is ignored.
   public final void noop(boolean flag) {
   }
}
