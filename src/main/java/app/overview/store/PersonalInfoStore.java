/*
 * Keeps the client's personal-info DTO in the parent view model's keyed storage under one fixed
 * key. The setter writes it and rejects null, the getter reads it back cast to
 * ClientPersonalInfoDTO, and refresh removes that entry.
 */
package app.overview.store;

import com.braroto.overview.data.remote.dto.ClientPersonalInfoDTO;

import kotlin.jvm.internal.Intrinsics;

import overview2.PersonalInfoViewModel;

public final class PersonalInfoStore extends PersonalInfoViewModel {

    @Override
    public void refresh() {
        remove("CLIENT_PERSONAL_INFO");
    }

    @Override
    public ClientPersonalInfoDTO getClientPersonalInfo() {
        return (ClientPersonalInfoDTO)this.getTyped("CLIENT_PERSONAL_INFO", ClientPersonalInfoDTO.class);
    }

    @Override
    public void setClientPersonalInfo(ClientPersonalInfoDTO personalInfo) {
        Intrinsics.checkNotNullParameter(personalInfo, "personalInfo");
        this.put("CLIENT_PERSONAL_INFO", personalInfo);
    }
}
