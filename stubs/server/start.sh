#!/bin/sh
# Starts the backend stand-in on 127.0.0.1:80 and :443 until killed.
# Needs its classes: `mvn -q process-classes` (or test-compile) first. Usage: start.sh [build.dir]
# (default target); its certificate, trust store and server.log go to <build.dir>/stand-in.
set -e
here=$(dirname "$0")
build=${1:-target}
sh "$here/make-cert.sh" "$build/stand-in"
exec java -cp "$build/server-classes:$(cat "$build/server.classpath")" backend.Main "$build/stand-in" "$here"
