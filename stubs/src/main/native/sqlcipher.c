/* Stand-in for SQLCipher's native library (libsqlcipher.so), which no registry serves for this host.
 * DatabaseModule loads it by name; nothing in it is called, since the SupportOpenHelperFactory
 * stand-in hands on to the framework's SQLite. Built by stubs/pom.xml with the host's gcc. */
int sqlcipher_stand_in(void) { return 0; }
