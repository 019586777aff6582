package config

/** Set once "remove ads" is bought; then screens open without ads. */
object AdSettings {
    @JvmField var noAds = false
}
