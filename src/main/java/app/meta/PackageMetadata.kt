package app.meta

import app.bridge.MultiTask

/**
 * Package-level container that carries its fully qualified name.
 */
class PackageMetadata(
    @JvmField val fqName: hf.c_2,
    nameResolver: ef.f_2,
    typeTable: MultiTask,
    source: af.m_2?
) : j1.a0_2(nameResolver, typeTable, source) {
    /**
     * Returns the name passed to the constructor, which never changes because fqName is a val.
     */
    override fun m(): hf.c_2 {
        return fqName
    }
}
