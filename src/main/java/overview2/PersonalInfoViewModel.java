/*
 * An abstract holder of the client's personal information, with a getter, a setter and a refresh
 * hook that subclasses implement.
 */
package overview2;

import com.braroto.overview.data.remote.dto.ClientPersonalInfoDTO;

import app.state.TagStore;

public abstract class PersonalInfoViewModel extends TagStore {
    public abstract ClientPersonalInfoDTO getClientPersonalInfo();

    public abstract void refresh();

    public abstract void setClientPersonalInfo(ClientPersonalInfoDTO clientPersonalInfo);
}
