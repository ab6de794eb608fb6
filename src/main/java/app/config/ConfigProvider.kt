package app.config

/**
 * Marks an Application that supplies configuration to the API clients (ApiClient checks for it).
 */
interface ConfigProvider
