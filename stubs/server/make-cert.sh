#!/bin/sh
# Makes the backend stand-in's self-signed TLS key pair for every host of stubs/hosts, and a trust
# store holding its certificate for the app's JVM. Usage: make-cert.sh <dir>
set -e
dir=$1
hosts=$(dirname "$0")/../hosts
[ -f "$dir/server.jks" ] && [ "$dir/server.jks" -nt "$hosts" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/server.jks" "$dir/trust.jks" "$dir/server.crt"
san=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' "$hosts")
keytool -genkeypair -noprompt -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=stand-in" -ext "SAN=$san,ip:127.0.0.1" \
    -keystore "$dir/server.jks" -storepass stand-in -keypass stand-in
keytool -exportcert -noprompt -alias stand-in -keystore "$dir/server.jks" -storepass stand-in -file "$dir/server.crt"
keytool -importcert -noprompt -alias stand-in -file "$dir/server.crt" -keystore "$dir/trust.jks" -storepass stand-in
