/*
 * Contract for storing a downloaded offices payload, reading offices by language or by office
 * code, and checking a URL's cache state, with data results wrapped in BaseResult.
 */
package app.offices.datasource;

import com.braroto.core2.data.model.EmptyResponseDTO;

import java.util.List;

import app.errordata.BaseResult;
import office.OfficeInfo;

public interface OfficeDataSource {
    BaseResult<EmptyResponseDTO> saveOffices(byte[] response);

    BaseResult<List<OfficeInfo>> getOfficesByCode(String officeCode, String lang);
    boolean isCacheExpired(String url);
    boolean isUrlCached(String url);

    BaseResult<List<OfficeInfo>> getOffices(String lang);
}
