package app.di5

import app.bridge.UserFirstNameAdapter
import app.domain.usecase.GetSavedNameUseCase
import app.session.options.TextOption

class GatewayFactory : (e10.a, b10.a) -> TextOption {

    /**
     * UserFirstNameAdapter is exposed only as TextOption and is built from GetSavedNameUseCase.
     */
    override fun invoke(receiver: e10.a, it: b10.a): TextOption {
        return UserFirstNameAdapter(receiver.g<GetSavedNameUseCase>(GetSavedNameUseCase::class, null, null))
    }

    companion object {
        val instance: GatewayFactory = GatewayFactory()
    }
}
