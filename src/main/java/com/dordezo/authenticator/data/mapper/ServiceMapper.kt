/*
 * Converts services between the domain model and the flat data model, writing enums as their value
 * strings and the remove flag as 1 or 0.
 */
package com.dordezo.authenticator.data.mapper

import com.dordezo.authenticator.data.model.ServiceData
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.etc.otp.OtpAlgorithm
import com.dordezo.authenticator.etc.otp.OtpType

object ServiceMapper {

    fun mapFrom(input: Service) = input.run {
        ServiceData(
                id, account, icon, issuer, secret, algorithm.value, type.value, digits, period, counter,
                addInfo, timestamp, allItemPosition, folderId, folderPosition, if (remove) 1 else 0
        )
    }

    /**
     * Strings missing from mapName fall back to Sha1 and Totp; any nonzero remove reads as true,
     * so 2 becomes true.
     */
    fun mapTo(input: ServiceData) = Service(
            input.id, input.account, input.icon, input.issuer, input.secret,
            OtpAlgorithm.mapName[input.algorithm] ?: OtpAlgorithm.Sha1,
            OtpType.mapName[input.type] ?: OtpType.Totp,
            input.digits, input.period, input.counter, input.addInfo, input.timestamp,
            input.allItemPosition, input.folderId, input.folderPosition, input.remove != 0
    )
}
