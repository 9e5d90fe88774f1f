/*
 * Converts an exchange-rate sync response into the common ExchangeRateSync model, copying money,
 * initials and value.
 */
package co.jaldenia.abako.common.utils

import co.jaldenia.abako.apijitpack.data.model.response.general.ExchangeRateSyncResponse
import co.jaldenia.abako.common.data.model.ExchangeRateSync

fun ExchangeRateSyncResponse.mapper(): ExchangeRateSync
{
    return ExchangeRateSync(
        money,
        initials,
        value
    )
}
