package app.sendmoney.databinding

/** fragment_send_money's binding, mapped to SendMoneyBindingImpl by com.braroto.sendmoney.DataBinderMapperImpl. */
typealias FragmentSendMoneyBinding = SendMoneyBinding
