package client

/** The client's personal data (name, email with its OTP settings), under the name the overview's deeplinks take it by. */
typealias GetClientPersonalInfoUseCase = app.auth.LoadDataUseCase
