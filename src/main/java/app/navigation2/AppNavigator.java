/*
 * Singleton factory for explicit Intents that open the settings, legal, onboarding, email change,
 * permission and fingerprint screens. Each method builds an Intent for one activity class from the
 * given Context and, except the overview menu one, adds FLAG_ACTIVITY_CLEAR_TOP. Only the email
 * change and reinforcement permission intents carry extras. The methods only build and return the
 * Intent; none of them starts an activity.
 */
package app.navigation2;

import androidx.annotation.NonNull;

import app.email.ChangeEmailState;

import android.content.Context;
import android.content.Intent;

import com.braroto.android_onboarding.presentation.activities.OnboardingActivity;
import com.braroto.overview.presentation.aboutandlegaladvice.activities.AboutAndLegalAdviceActivity;
import com.braroto.overview.presentation.aboutandlegaladvice.activities.AboutAppActivity;
import com.braroto.overview.presentation.aboutandlegaladvice.activities.FundDepositActivity;
import com.braroto.overview.presentation.aboutandlegaladvice.activities.LegalAdviceActivity;
import com.braroto.overview.presentation.change_email.ChangeEmailActivity;
import com.braroto.overview.presentation.overview.activities.OverviewMenuActivity;
import com.braroto.overview.presentation.personalInfo.activities.PersonalInfoActivity;
import com.braroto.overview.presentation.personalizeapp.activities.PersonalizeAppActivity;
import com.braroto.overview.presentation.privacy.activities.PrivacyActivity;
import com.braroto.overview.presentation.security.activities.SecuritySettingsActivity;
import com.alnezo.presentation.activity.FPSetupActivity;
import com.alnezo.presentation.activity.ReinforcementPermissionsActivity;

import app.permission2.PermissionRequest2;

import ui.errordialog.BaseNavigator;

public final class AppNavigator extends BaseNavigator {

  /**
   * Shared instance; AppNavigator declares no instance fields, so each method's result depends
   * only on its arguments.
   */
  public static final AppNavigator INSTANCE = new AppNavigator();

  @NonNull
  public final Intent aboutAndLegalAdviceIntent(@NonNull Context context) {
    Intent intent = new Intent(context, AboutAndLegalAdviceActivity.class);
    // With CLEAR_TOP, if this screen is already in the task, the activities above it are closed
    // rather than another copy being stacked on top.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @NonNull
  public final Intent aboutAppIntent(@NonNull Context context) {
    Intent intent = new Intent(context, AboutAppActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @NonNull
  public final Intent changeEmailIntent(@NonNull Context context, @NonNull ChangeEmailState state) {
    Intent intent = new Intent(context, ChangeEmailActivity.class);
    // The state is stored under ARGS_CHANGE_EMAIL, the key the receiving screen must read; this
    // putExtra overload requires ChangeEmailState to be Parcelable or Serializable.
    intent.putExtra("ARGS_CHANGE_EMAIL", state);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @NonNull
  public final Intent reinforcementPermissionsIntent(@NonNull Context context,
      boolean fromDeeplink) {
    Intent intent = new Intent(context, ReinforcementPermissionsActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The permission requested is always the fingerprint request object, stored under PERMISSION.
    intent.putExtra("PERMISSION", PermissionRequest2.FingerprintRequest.INSTANCE);
    // The caller's flag is passed under FROM_DEEPLINK unchanged.
    intent.putExtra("FROM_DEEPLINK", fromDeeplink);
    return intent;
  }

  @NonNull
  public final Intent fpSetupIntent(@NonNull Context context) {
    Intent intent = new Intent(context, FPSetupActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @NonNull
  public final Intent fundDepositIntent(@NonNull Context context) {
    Intent intent = new Intent(context, FundDepositActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @NonNull
  public final Intent legalAdviceIntent(@NonNull Context context) {
    Intent intent = new Intent(context, LegalAdviceActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @NonNull
  public final Intent overviewMenuIntent(@NonNull Context context) {
    // No flags are added, so OverviewMenuActivity is started under its declared launch mode on top
    // of whatever is already in the task.
    return new Intent(context, OverviewMenuActivity.class);
  }

  @NonNull
  public final Intent onboardingIntent(@NonNull Context context) {
    Intent intent = new Intent(context, OnboardingActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @NonNull
  public final Intent personalInfoIntent(@NonNull Context context) {
    Intent intent = new Intent(context, PersonalInfoActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @NonNull
  public final Intent personalizeAppIntent(@NonNull Context context) {
    Intent intent = new Intent(context, PersonalizeAppActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @NonNull
  public final Intent privacyIntent(@NonNull Context context) {
    Intent intent = new Intent(context, PrivacyActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @NonNull
  public final Intent securitySettingsIntent(@NonNull Context context) {
    Intent intent = new Intent(context, SecuritySettingsActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }
}
