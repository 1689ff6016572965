/*
 * Converts between the login layer's network DTOs and the app's identification models, in both
 * directions. On the way out, toParticularRequest flattens AuthenticationData and its device info
 * into one request DTO. It turns booleans into "S"/"N" flags and hands permission lists to
 * toPermissionStates, which labels each state through toPermissionLabel. On the way in,
 * toParticularState and toParticularStateV2 build the same IdentificationParticular from the two
 * full response versions, mapping each nested favorite, account and card through ModelMappersKt,
 * while toLiteState reduces the lite response to an IdentificationResult. The methods keep no
 * state, so they can be called in any order.
 */
package app.mapping7;

import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountV2DTO;
import com.braroto.android_gp_manager.data.model.bankobjects.app2app.App2AppInfoDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardV2DTO;
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.preauthorize.PreauthorizeResponseDTO;
import com.braroto.login.data.common.remote.dto.PermissionStatesDTO;
import com.braroto.login.data.particular.remote.dto.IdentificationParticularDTO;
import com.braroto.login.data.particular.remote.dto.IdentificationParticularLiteDTO;
import com.braroto.login.data.particular.remote.dto.IdentificationParticularRequestDTO;
import com.braroto.login.data.particular.remote.dto.IdentificationParticularV2DTO;

import app.favorite2.ModelMappersKt;
import app.identification.IdentificationParticular;
import app.identification.IdentificationResult;
import app.permission2.Permission;
import app.permissions2.AuthenticationData;
import app.permissions2.PermissionState;
import app.permissions2.PermissionStatus;
import app.portfolio.Stocks;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import preauthorization.Preauthorization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ParticularMappersKt {
	/**
	 * versionPositionGlobal goes into the request unchanged; a null receiver or version makes the
	 * Kotlin parameter checks below throw before anything is built.
	 */
	public static final IdentificationParticularRequestDTO toParticularRequest(AuthenticationData $this$transform, String versionPositionGlobal) {
		Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
		Intrinsics.checkNotNullParameter(versionPositionGlobal, "versionPositionGlobal");
		// Stays null when the source has no permission list, so the request then carries no
		// permission states at all rather than an empty set.
		PermissionStatesDTO permissionStates = null;
		List<PermissionState> permissionStatesNullable = $this$transform.getPermissionStates();
		if (permissionStatesNullable != null) {
			permissionStates = ParticularMappersKt.toPermissionStates(permissionStatesNullable);
		}

		// The request expects "S"/"N" text flags instead of booleans; isForced gets the same
		// mapping inside the constructor call.
		String enabled = $this$transform.isEnabled() ? "S" : "N";
		Boolean darkModeFlag = $this$transform.getDeviceInfo().getDarkMode();
		String darkMode;
		// getDarkMode is a nullable Boolean, so there are three outcomes: true gives "OSCURO",
		// false gives "CLARO", and null gives "NO_DISPONIBLE". areEqual compares against null
		// without throwing.
		if (Intrinsics.areEqual(darkModeFlag, Boolean.TRUE)) {
			darkMode = "OSCURO";
		} else if (Intrinsics.areEqual(darkModeFlag, Boolean.FALSE)) {
			darkMode = "CLARO";
		} else {
			darkMode = "NO_DISPONIBLE";
		}
		// Argument order must match the DTO constructor exactly; many neighbouring parameters are
		// Strings, so a shifted argument would still compile. The operating system and network
		// type are fixed strings here, not read from the device info.
		return new IdentificationParticularRequestDTO($this$transform.getPin(), $this$transform.getDeviceInfo().getDeviceId(), $this$transform.getDeviceInfo().getDeviceName(), "ANDROID", "MOBILE_NETWORK", $this$transform.getDeviceInfo().getOsVersion(), $this$transform.getDeviceInfo().getAppVersion(), "ANDROID", $this$transform.getDeviceInfo().getBrand(), $this$transform.getDeviceInfo().getModel(), $this$transform.getDeviceInfo().getLanguage(), $this$transform.getNotificationAvailable(), $this$transform.getFavoritesVersion(), $this$transform.getChannel(), $this$transform.isForced() ? "S" : "N", $this$transform.getNotificationAppId(), $this$transform.getTags(), $this$transform.getAuthenticationMode(), $this$transform.getNetConfiguration(), $this$transform.getToken(), $this$transform.getNewPin(), $this$transform.getConfirmPin(), $this$transform.getSignature(), $this$transform.getExtraParams(), $this$transform.getPermissions(), permissionStates, enabled, darkMode, versionPositionGlobal, null, null, null, null, $this$transform.getOrigin(), -536870912, 1, null);
	}

	public static final IdentificationParticular toParticularState(IdentificationParticularDTO $this$transform) {
		Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
		String clientId = $this$transform.getClientId();
		String name = $this$transform.getName();
		String surname = $this$transform.getSurname();
		// Each nested list is mapped in order into a new ArrayList presized by
		// collectionSizeOrDefault, which uses the source size for a Collection and 10 otherwise;
		// an empty favorites list yields an empty list. Accounts and cards repeat the pattern,
		// reusing these three local variables.
		Iterable $this$mapTo$iv$iv$iv = $this$transform.getFavorites();
		Collection destination$iv$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv$iv, 10));
		Iterator iterator$iv$iv$iv = $this$mapTo$iv$iv$iv.iterator();
		while (iterator$iv$iv$iv.hasNext()) {
			Object item$iv$iv$iv = iterator$iv$iv$iv.next();
			FavoriteDTO it = (FavoriteDTO) item$iv$iv$iv;
			destination$iv$iv$iv.add(ModelMappersKt.favoriteFromDTO(it));
		}
		List favorites = (List) destination$iv$iv$iv;
		$this$mapTo$iv$iv$iv = $this$transform.getAccounts();
		destination$iv$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv$iv, 10));
		iterator$iv$iv$iv = $this$mapTo$iv$iv$iv.iterator();
		while (iterator$iv$iv$iv.hasNext()) {
			Object item$iv$iv$iv = iterator$iv$iv$iv.next();
			AccountDTO it = (AccountDTO) item$iv$iv$iv;
			// The $default variant leaves the mapper's optional parameter at its default value.
			destination$iv$iv$iv.add(ModelMappersKt.accountFromDTOWithDefaults$default(it, null, 1, null));
		}
		List accounts = (List) destination$iv$iv$iv;
		$this$mapTo$iv$iv$iv = $this$transform.getCards();
		destination$iv$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv$iv, 10));
		iterator$iv$iv$iv = $this$mapTo$iv$iv$iv.iterator();
		while (iterator$iv$iv$iv.hasNext()) {
			Object item$iv$iv$iv = iterator$iv$iv$iv.next();
			CardDTO it = (CardDTO) item$iv$iv$iv;
			destination$iv$iv$iv.add(ModelMappersKt.cardFromDTO(it));
		}
		List cards = (List) destination$iv$iv$iv;
		List notices = $this$transform.getNotices();
		Stocks stocks = ModelMappersKt.stocksFromDTO($this$transform.getStocks());
		Map parameters = $this$transform.getParameters();
		String sessionId = $this$transform.getSessionId();
		Map features = $this$transform.getFeatures();
		String language = $this$transform.getLanguage();
		String segment = $this$transform.getSegment();
		boolean forcePinChange = $this$transform.isForcePinChange();
		String lastAccess = $this$transform.getLastAccess();
		String email = $this$transform.getEmail();
		boolean firstAccess = $this$transform.isFirstAccess();
		String documentId = $this$transform.getDocumentId();
		String phone = $this$transform.getPhone();
		String code = $this$transform.getCode();
		String province = $this$transform.getProvince();
		String country = $this$transform.getCountry();
		String timezone = $this$transform.getTimezone();
		// Preauthorization, the seventh argument, is always null for this response version.
		return new IdentificationParticular(clientId, name, surname, favorites, accounts, cards, null, notices, stocks, parameters, sessionId, features, language, segment, forcePinChange, lastAccess, email, firstAccess, documentId, phone, code, province, country, timezone, 64, null);
	}

	/**
	 * Maps the second response version. It differs from toParticularState in four ways: it uses
	 * the V2 account and card mappers, maps preauthorization when present, takes notices from
	 * emptyList() instead of the response, and leaves stocks null.
	 */
	public static final IdentificationParticular toParticularStateV2(IdentificationParticularV2DTO $this$transform) {
		Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
		String clientId = $this$transform.getClientId();
		String name = $this$transform.getName();
		String surname = $this$transform.getSurname();
		// The AccountV2DTO and CardV2DTO casts below throw ClassCastException if a response list
		// holds elements of another type.
		Iterable $this$mapTo$iv$iv$iv = $this$transform.getFavorites();
		Collection destination$iv$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv$iv, 10));
		Iterator iterator$iv$iv$iv = $this$mapTo$iv$iv$iv.iterator();
		while (iterator$iv$iv$iv.hasNext()) {
			Object item$iv$iv$iv = iterator$iv$iv$iv.next();
			FavoriteDTO it = (FavoriteDTO) item$iv$iv$iv;
			destination$iv$iv$iv.add(ModelMappersKt.favoriteFromDTO(it));
		}
		List favorites = (List) destination$iv$iv$iv;
		$this$mapTo$iv$iv$iv = $this$transform.getAccounts();
		destination$iv$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv$iv, 10));
		iterator$iv$iv$iv = $this$mapTo$iv$iv$iv.iterator();
		while (iterator$iv$iv$iv.hasNext()) {
			Object item$iv$iv$iv = iterator$iv$iv$iv.next();
			AccountV2DTO it = (AccountV2DTO) item$iv$iv$iv;
			destination$iv$iv$iv.add(ModelMappersKt.accountV2FromDTOWithDefaults$default(it, null, 1, null));
		}
		List accounts = (List) destination$iv$iv$iv;
		$this$mapTo$iv$iv$iv = $this$transform.getCards();
		destination$iv$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv$iv, 10));
		iterator$iv$iv$iv = $this$mapTo$iv$iv$iv.iterator();
		while (iterator$iv$iv$iv.hasNext()) {
			Object item$iv$iv$iv = iterator$iv$iv$iv.next();
			CardV2DTO it = (CardV2DTO) item$iv$iv$iv;
			destination$iv$iv$iv.add(ModelMappersKt.cardV2FromDTO(it));
		}
		List cards = (List) destination$iv$iv$iv;
		PreauthorizeResponseDTO $this$transformNullable$iv = $this$transform.getPreauthorization();
		// A missing preauthorization block stays null; a present one is mapped with the mapper's
		// boolean option left at its default.
		Preauthorization preauthorization = $this$transformNullable$iv != null ? ModelMappersKt.preauthorizeResponseFromDTOWithDefaults$default($this$transformNullable$iv, false, 1, null) : null;
		List notices = CollectionsKt.emptyList();
		Map parameters = $this$transform.getParameters();
		String sessionId = $this$transform.getSessionId();
		Map features = $this$transform.getFeatures();
		String language = $this$transform.getLanguage();
		String segment = $this$transform.getSegment();
		boolean forcePinChange = $this$transform.isForcePinChange();
		String lastAccess = $this$transform.getLastAccess();
		String email = $this$transform.getEmail();
		boolean firstAccess = $this$transform.isFirstAccess();
		String documentId = $this$transform.getDocumentId();
		String phone = $this$transform.getPhone();
		String code = $this$transform.getCode();
		String province = $this$transform.getProvince();
		String country = $this$transform.getCountry();
		String timezone = $this$transform.getTimezone();
		// Every argument is given here, so preauthorization lands in position seven and the null
		// stocks in position nine.
		return new IdentificationParticular(clientId, name, surname, favorites, accounts, cards, preauthorization, notices, null, parameters, sessionId, features, language, segment, forcePinChange, lastAccess, email, firstAccess, documentId, phone, code, province, country, timezone);
	}

	/**
	 * Keeps only the status and the optional app-to-app info of the lite response; a missing info
	 * block gives a null field, not an empty object.
	 */
	public static final IdentificationResult toLiteState(IdentificationParticularLiteDTO $this$transform) {
		Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
		String status = $this$transform.getStatus();
		App2AppInfoDTO $this$transformNullable$iv = $this$transform.getApp2AppInfo();
		return new IdentificationResult(status, $this$transformNullable$iv != null ? ModelMappersKt.app2AppInfoFromDTO($this$transformNullable$iv) : null);
	}

	/**
	 * Starts from a DTO whose six fields are all null and fills one field per recognised
	 * permission name. Names must match exactly; an unknown name is skipped and its slot stays
	 * null, and if a name appears twice the later entry wins. Example: a list holding only
	 * StoragePermission's name with state "DENIED" gives gallery "DENEGADO" and leaves the other
	 * five null.
	 */
	public static final PermissionStatesDTO toPermissionStates(List<PermissionState> $this$transformPermission) {
		Intrinsics.checkNotNullParameter($this$transformPermission, "$this$transformPermission");
		PermissionStatesDTO permissionStatesDTO = new PermissionStatesDTO(null, null, null, null, null, null, 63, null);
		for (PermissionState permissionState : $this$transformPermission) {
			String name = permissionState.getName();
			if (Intrinsics.areEqual(name, ((Permission.CameraPermission) null).INSTANCE.getPermissionName())) {
				permissionStatesDTO.setCamera(ParticularMappersKt.toPermissionLabel(permissionState));
			} else if (Intrinsics.areEqual(name, Permission.ContactsPermission.INSTANCE.getPermissionName())) {
				permissionStatesDTO.setContacts(ParticularMappersKt.toPermissionLabel(permissionState));
			} else if (Intrinsics.areEqual(name, Permission.NotificationsPermission.INSTANCE.getPermissionName())) {
				permissionStatesDTO.setNotifications(ParticularMappersKt.toPermissionLabel(permissionState));
			} else if (Intrinsics.areEqual(name, Permission.AudioPermission.INSTANCE.getPermissionName())) {
				// Field names differ from permission names here: audio fills microphone and,
				// below, storage fills gallery.
				permissionStatesDTO.setMicrophone(ParticularMappersKt.toPermissionLabel(permissionState));
			} else if (Intrinsics.areEqual(name, Permission.LocationPermission.INSTANCE.getPermissionName())) {
				permissionStatesDTO.setLocation(ParticularMappersKt.toPermissionLabel(permissionState));
			} else if (Intrinsics.areEqual(name, Permission.StoragePermission.INSTANCE.getPermissionName())) {
				permissionStatesDTO.setGallery(ParticularMappersKt.toPermissionLabel(permissionState));
			}
		}
		return permissionStatesDTO;
	}

	/**
	 * Compares the raw state string with the enum constants' names, so the match is
	 * case-sensitive. "GRANTED" gives "PERMITIDO", "DENIED" gives "DENEGADO", and anything else,
	 * including null or "granted", gives "DESCONOCIDO".
	 */
	public static final String toPermissionLabel(PermissionState $this$transformState) {
		Intrinsics.checkNotNullParameter($this$transformState, "$this$transformState");
		String it = $this$transformState.getState();
		if (Intrinsics.areEqual(it, PermissionStatus.GRANTED.name())) {
			return "PERMITIDO";
		}
		if (!Intrinsics.areEqual(it, PermissionStatus.DENIED.name())) {
			return "DESCONOCIDO";
		}
		return "DENEGADO";
	}
}
