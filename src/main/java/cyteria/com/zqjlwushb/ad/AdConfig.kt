package cyteria.com.zqjlwushb.ad

/**
 * Ad switch. No ad SDK is built in, so an enabled ad flow closes at once.
 */
object AdConfig {
    var adEnabled = true
}
