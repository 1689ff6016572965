package insurance

import app.cache2.InsuranceCacheGateway
import app.insurance.api2.FlatRateApi
import app.insurance.usecase.CheckTimeZone
import app.insurance.usecase.FetchCoverageList
import app.insurance.usecase.GetInsurance
import app.insurance.usecase.GetInsuranceByHashIdUC
import app.insurance.usecase.RefreshSubscription
import app.insurance.usecase.RefreshSubscriptionWithCache
import app.insurance.usecase.SaveBeneficiaries
import app.insurance.usecase.SetCoverageActive
import app.insurance.usecase.SetInsuranceActivation
import app.insurance2.FlatRateInfo
import app.insurance4.FlatRateDetailViewModel
import app.insurance4.RemoveInsuranceViewModel
import app.insurancedetail.InsuranceDetailViewModel
import app.remote.AccountRemote
import app.remote.ContractRemote
import app.remote.datasource.SessionRemoteDataSource
import com.braroto.android_new_seguros.presentation.model.bottomSheet.TypesManageVO
import data.insurance.api.InsuranceOnOffApi
import data.repository.CallMeBackRepositoryImpl
import flatrate.repository.InsuranceRepositoryImpl
import insurance.manage.InsuranceManageViewModel
import multipartupload.CallMeBackRepository
import com.braroto.android_new_seguros.presentation.model.list.InsuranceItemListVO
import data.insurance.api.FlatRateSimulationApi
import flatrate.repository.FlatRateRepositoryImpl
import insurance.viewmodel.FlatRateViewModel
import insurance.viewmodel.InsuranceListViewModel
import insurance.viewmodel.InsuranceOnOffDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import usecase.ActiveAccountsUseCase
import usecase.NucConfigUseCase
import usecase.SimulationStatusUseCase
import usecase.SimulationUseCase
import usecase.SubmitTransactionUseCase
import usecase.TokenUseCase
import usecases.DownloadSaveAttachedDocumentUC
import usecases.RequestSenderUseCase

/**
 * The insurances' screens (the insurance tab's list, an insurance's detail, the on/off insurance's
 * detail, the flat rate's banner, detail and removal) with the use cases they run and the
 * repositories under them. The application loads it with its other modules.
 */
val insuranceModule: Module = module {
    // The flat rate: the bank's operations, their repository and its five use cases.
    factory<FlatRateSimulationApi> { FlatRateApi(get()) }
    factory<ContractRemote> { FlatRateRepositoryImpl(get()) }
    factory { SubmitTransactionUseCase(get()) }
    factory { TokenUseCase(get()) }
    factory { SimulationUseCase(get()) }
    factory { SimulationStatusUseCase(get()) }
    factory { NucConfigUseCase(get()) }
    factory { DownloadSaveAttachedDocumentUC(get(), get()) }
    factory { ActiveAccountsUseCase(get()) }
    // The insurances of the global position, read again from the bank or from its cache.
    factory { RefreshSubscription(get()) }
    factory { RefreshSubscriptionWithCache(get(), get()) }
    factory { GetInsuranceByHashIdUC(get()) }
    factory { CheckTimeZone(get()) }
    // The on/off insurances: the bank's operations, the global position's cache of the insurances and
    // the repository over both (app.remote.AccountRemote), with the use cases over it.
    factory<InsuranceOnOffApi> { app.insurance.api2.InsuranceOnOffApi(get()) }
    factory { InsuranceCacheGateway(get()) }
    factory<AccountRemote> { InsuranceRepositoryImpl(get(), get()) }
    factory { GetInsurance(get()) }
    factory { SetInsuranceActivation(get()) }
    factory { SetCoverageActive(get()) }
    factory { FetchCoverageList(get()) }
    factory { SaveBeneficiaries(get()) }

    // The management sheet of a policy: a duplicate of its receipt, or a call from the bank.
    factory<CallMeBackRepository> { multipartupload.CallMeBackRepositoryImpl(get()) }
    factory<SessionRemoteDataSource> { CallMeBackRepositoryImpl(get()) }
    factory { RequestSenderUseCase(get()) }
    viewModel { (typeManageVO: TypesManageVO) ->
        InsuranceManageViewModel(typeManageVO, get(), get(), get(), get(), get(), get(), get(), get())
    }

    viewModel { InsuranceListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (insuranceNotifyHashID: String) ->
        InsuranceDetailViewModel(insuranceNotifyHashID, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { (notifHashID: String) ->
        InsuranceOnOffDetailViewModel(notifHashID, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { (flatRateData: InsuranceItemListVO.Banner.FlatRate) ->
        FlatRateViewModel(flatRateData, get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { (insurances: FlatRateInfo.Available?, insuranceNotifyHashID: String?, isEditionMode: Boolean) ->
        FlatRateDetailViewModel(
            insurances, insuranceNotifyHashID, isEditionMode, get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { (nucFlatRate: String?, nucInsuranceToDelete: String?) ->
        RemoveInsuranceViewModel(nucFlatRate, nucInsuranceToDelete, get(), get(), get(), get(), get(), get(), get())
    }
}
